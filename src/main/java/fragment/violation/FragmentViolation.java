/*
 * Root unchecked exception for fragment misuse, holding the offending fragment, which getFragment
 * returns, with the message passed to RuntimeException.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolation extends RuntimeException {

    private final Fragment fragment;

    public final Fragment getFragment() {
        return this.fragment;
    }

    /**
     * Subclasses pass their finished message here, and a null fragment is rejected.
     */
    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
