package hr.alsano.tenacity.ui.base.view;

import app.settings.AppSettings;

import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the AppSettings instance from Koin when first requested.
public final class SettingsProvider extends Lambda implements Function0 {
    final org.koin.core.component.KoinComponent component;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    /**
     * Uses the component's own scope when it is a KoinScopeComponent, otherwise goes through its Koin
     * instance. The qualifier and parameters are passed through unchanged.
     */
    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.component;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (component instanceof KoinScopeComponent ?
                ((KoinScopeComponent) component).getScope() :
                component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AppSettings.class), qualifier, parameters);
    }

    public SettingsProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
