/*
 * Provides a zero-argument function that looks up the Analytics binding in Koin for a given
 * component, and it is built in ShareHelper as the initializer of its lazy Analytics field. A
 * component that is a KoinScopeComponent resolves from its own scope. Any other component resolves
 * from the Koin root scope.
 */
package app.actions;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ShareAnalyticsLazy extends Lambda implements Function0 {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Qualifier $qualifier;
    final /* synthetic */ Function0 $parameters;

    public ShareAnalyticsLazy(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent $this_inject = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The scope is picked on every invoke call, but the Lazy that wraps this function calls it
        // only once.
        Scope resolutionContext = ($this_inject instanceof KoinScopeComponent)
                ? ((KoinScopeComponent) $this_inject).getScope()
                : $this_inject.getKoin().getScopeRegistry().getRootScope();
        // The stored qualifier and parameters are passed through unchanged. ShareHelper passes
        // null for both, so the default Analytics binding is resolved.
        return resolutionContext.get(Reflection.getOrCreateKotlinClass(Analytics.class), qualifier, parameters);
    }
}
