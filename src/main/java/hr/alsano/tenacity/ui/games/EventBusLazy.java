/*
 * A zero-argument function that looks up the EventBus in the Koin container reached through the
 * stored component callbacks, passing on the stored qualifier and parameters. HiddenGamesActivity
 * wraps it in a synchronized lazy, so the lookup runs only when the bus is first needed.
 */
package hr.alsano.tenacity.ui.games;

import android.content.ComponentCallbacks;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class EventBusLazy extends Lambda
        implements Function0 {

    // Resolves the EventBus from Koin on first access.
    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(receiver).get(Reflection.getOrCreateKotlinClass(EventBus.class), qualifier, parameters);
    }

    /**
     * The receiver whose Koin container is queried; it is held until invoke runs.
     */
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public EventBusLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.callbacks = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
