/*
 * Signals a read of a fragment's target fragment; stringPlus joins the fixed prefix with the
 * fragment's string form.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTargetViolation extends FragmentMessageViolation {

    public FragmentTargetViolation(Fragment fragment) {
        super(fragment, Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
