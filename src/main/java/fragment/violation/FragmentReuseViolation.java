/*
 * Signals that a fragment is being reused, keeping the ID it had before and putting that ID in the
 * message.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseViolation extends FragmentViolation {

    private final String previousFragmentId;

    public FragmentReuseViolation(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // This check runs only after super has built the message, so a null ID is first printed as
        // "null" and then rejected here.
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
        this.previousFragmentId = previousFragmentId;
    }
}
