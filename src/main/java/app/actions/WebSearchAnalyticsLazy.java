/*
 * Provides a zero-argument function that looks up the Analytics binding in Koin, and it serves as
 * the lazy initializer for WebSearchHelper. The function resolves from the component's own scope
 * when the component is a KoinScopeComponent. Otherwise it uses the Koin root scope.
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

public final class WebSearchAnalyticsLazy extends Lambda implements Function0 {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Qualifier $qualifier;
    final /* synthetic */ Function0 $parameters;

    public WebSearchAnalyticsLazy(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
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
        // Only a component that carries its own scope avoids the root scope.
        Scope resolutionContext = ($this_inject instanceof KoinScopeComponent)
                ? ((KoinScopeComponent) $this_inject).getScope()
                : $this_inject.getKoin().getScopeRegistry().getRootScope();
        // WebSearchHelper passes null for both the qualifier and the parameters, so the
        // unqualified Analytics binding is returned.
        return resolutionContext.get(Reflection.getOrCreateKotlinClass(Analytics.class), qualifier, parameters);
    }
}
