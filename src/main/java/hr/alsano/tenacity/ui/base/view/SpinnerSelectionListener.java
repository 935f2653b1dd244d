/*
 * Copies each spinner choice into the one-element sort holder shared with the filter dialog in
 * SortFilterGamesLayout, and reports the choice to that layout for analytics.
 */
package hr.alsano.tenacity.ui.base.view;

import android.view.View;
import android.widget.AdapterView;

import app.game.GameSort;

import listeners.ItemSelectedAdapter;

public final class SpinnerSelectionListener extends ItemSelectedAdapter {
    final SortFilterGamesLayout layout;
    final GameSort[] currentSort;
    
    SpinnerSelectionListener(final GameSort[] currentSort, final SortFilterGamesLayout layout) {
        this.currentSort = currentSort;
        this.layout = layout;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Turns the adapter position back into a GameSort, mirroring the getIndex call that set
        // the spinner's starting position.
        final GameSort sort = GameSort.Companion.fromIndex(i);
        currentSort[0] = sort;
        
        // Logged even if the dialog is later cancelled.
        layout.notifySortUpdated(sort);
    }
}
