package app.achievements.ui;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.settings.AppSettings;

/**
 * Resolves AppSettings for the given component. AchievementsFragment creates it with a null
 * qualifier and null parameters.
 */
public final class ViewModelProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;

    final Qualifier qualifier;

    final Function0 parameters;

    public ViewModelProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Qualifier and parameters are passed through unchanged; the requested class here is
        // AppSettings.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppSettings.class), qualifier, parameters);
    }

}
