/*
 * Abstract base that passes a message built by the subclass straight through to FragmentViolation.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentMessageViolation extends FragmentViolation {

    public FragmentMessageViolation(Fragment fragment, String message) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
