/*
 * Signals an attempt to set a fragment's user visible hint, storing the requested value and naming
 * it in the message.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUserVisibleHintViolation extends FragmentViolation {

    /**
     * The requested value, which may be true or false, as given to the constructor.
     */
    private final boolean userVisibleHint;

    public FragmentUserVisibleHintViolation(Fragment fragment, boolean userVisibleHint) {
        super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.userVisibleHint = userVisibleHint;
    }
}
