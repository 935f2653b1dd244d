/*
 * Signals an attempt to add a fragment into a container through a fragment tag, with both objects
 * in the message.
 */
package fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerViolation extends FragmentViolation {

    /**
     * Kept only for its value; it is not null-checked, so a null container is allowed and prints
     * as "null".
     */
    private final ViewGroup container;

    public FragmentContainerViolation(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.container = container;
    }
}
