/*
 * Shows or hides menu items, either a single item looked up by id or every item in the menu in
 * turn.
 */
package app.extensions;

import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuKt {

    public static final void setItemVisibleById(Menu menu, int id, boolean visible) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        // findItem returns null for an id that is not in the menu, in which case the call is
        // ignored.
        MenuItem findItem = menu.findItem(id);
        if (findItem != null) {
            findItem.setVisible(visible);
        }
    }

    public static final void setAllItemsVisible(Menu menu, boolean visible) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        int size = menu.size();
        // Only top-level items are visited; the size is read once before the loop.
        for (int i = 0; i < size; i++) {
            menu.getItem(i).setVisible(visible);
        }
    }
}
