/*
 * Function0 that looks up an AchievementTracker in the Koin container reached through the given
 * component callbacks, passing on the qualifier and parameters, which may be null.
 * AchievementsFragment holds it in a synchronized lazy, so the lookup happens only once per
 * fragment, when getTracker is first called.
 */
package app.achievements.ui;

import android.content.ComponentCallbacks;

import app.data.AchievementTracker;

public final class TrackerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final ComponentCallbacks callbacks;

    final org.koin.core.qualifier.Qualifier qualifier;

    final kotlin.jvm.functions.Function0 parameters;

    public TrackerProvider(ComponentCallbacks $receiver, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AchievementTracker.class), qualifier, parameters);
    }

}
