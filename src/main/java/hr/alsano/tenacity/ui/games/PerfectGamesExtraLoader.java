/*
 * Reads one extra from an activity's launch intent and returns it when it is a Set.
 * CompletedGamesActivity uses it as its lazy initializer, so the read waits until the activity
 * already has its intent.
 */
package hr.alsano.tenacity.ui.games;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PerfectGamesExtraLoader extends Lambda implements Function0 {

    // Reads the set stored under extraName in the activity's launch intent.
    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        BaseBundle extras;
        Object extraGames;
        // A missing intent or a missing extras bundle leaves the value null instead of failing
        // here.
        if (intent != null && (extras = intent.getExtras()) != null) {
            extraGames = extras.get(this.extraName);
        } else {
            extraGames = null;
        }

        // instanceof is false for null as well, so a missing extra and a non-Set extra both end in
        // the same exception.
        if (!(extraGames instanceof Set)) {
            throw new IllegalArgumentException("Missing intent extra " + this.extraName);
        }
        // Only the container type is checked; the element type is not checked.
        return extraGames;
    }

    final Activity activity;
    final String extraName;

    public PerfectGamesExtraLoader(Activity activity, String extraName) {
        super(0);
        this.activity = activity;
        this.extraName = extraName;
    }
}
