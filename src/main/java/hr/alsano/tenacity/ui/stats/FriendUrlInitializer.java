/*
 * Deferred supplier for the friend profile URL: invoke fetches one extra from the activity's
 * launch intent and returns it if it is a String, otherwise the given default. The read happens
 * when invoke runs, so the result depends on the intent the activity holds then. Wrapped in a lazy
 * holder, it is normally evaluated once.
 */
package hr.alsano.tenacity.ui.stats;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendUrlInitializer extends Lambda implements Function0 {

    final Activity activity;
    final String extraName;
    final Object defaultValue;

    public FriendUrlInitializer(Activity activity, String extraName, Object defaultValue) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.extraName = extraName;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Object value;

        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            value = bundle != null ? bundle.get(this.extraName) : null;
        } else {
            value = null;
        }
        // Fall back to the default when the extra is missing or not a String
        if (!(value instanceof String)) {
            value = this.defaultValue;
        }

        return value;
    }
}
