package hr.alsano.tenacity.ui.base.view;

import app.settings.AppSettings;

import ka.b_2;

import w8.a_2;

import x8.l_2;
import x8.r_2;

// Resolves the AppSettings instance from Koin when first requested.
public final class SettingsProvider extends l_2 implements a_2 {
    final ka.a_2 component;
    final sa.a_2 qualifier;
    final a_2 parameters;

    /**
     * Uses the component's own scope when it implements b_2, otherwise goes through its Koin
     * instance. The qualifier and parameters are passed through unchanged.
     */
    @Override
    public final Object a() {
        ka.a_2 component = this.component;
        sa.a_2 qualifier = this.qualifier;
        a_2 parameters = this.parameters;
        return (component instanceof b_2 ?
                ((b_2) component).c() :
                component.getKoin().d().c()).g(r_2.b(AppSettings.class), qualifier, parameters);
    }

    public SettingsProvider(ka.a_2 component, sa.a_2 qualifier, a_2 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
