package app.achievements.ui;

import android.content.ComponentCallbacks;

import app.data.AchievementTracker;

/**
 * Resolves an AchievementTracker for the given component. AchievementsFragment creates it with a
 * null qualifier and null parameters.
 */
public final class TrackerProvider extends x8.l_2 implements w8.a_2 {

    final ComponentCallbacks callbacks;

    final sa.a_2 qualifier;

    final w8.a_2 parameters;

    public TrackerProvider(ComponentCallbacks $receiver, sa.a_2 qualifier, w8.a_2 parameters) {
        super(0);
        this.callbacks = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks callbacks = this.callbacks;
        sa.a_2 qualifier = this.qualifier;
        w8.a_2 parameters = this.parameters;
        // Qualifier and parameters are passed through unchanged; only the requested class,
        // AchievementTracker, differs between the providers.
        return ca.a_2.a(callbacks).g(x8.r_2.b(AchievementTracker.class), qualifier, parameters);
    }

}
