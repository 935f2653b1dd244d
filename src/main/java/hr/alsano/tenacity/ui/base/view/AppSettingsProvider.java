/*
 * Supplies the AppSettings instance for the appSettings Lazy in SortFilterGamesLayout. The Lazy
 * defers this lookup until a getter first needs the settings, and later calls reuse the cached
 * value.
 */
package hr.alsano.tenacity.ui.base.view;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.settings.AppSettings;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AppSettings from Koin. It uses the component's own scope when the component is a
 * KoinScopeComponent, and the root scope otherwise.
 */
public final class AppSettingsProvider extends Lambda implements Function0 {
	final KoinComponent koinComponent;
	final Qualifier qualifier;
	final Function0 producer;

	public AppSettingsProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 producer) {
		// An arity of 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.koinComponent = koinComponent;
		this.qualifier = qualifier;
		this.producer = producer;
	}

	@Override
	public final Object invoke() {
		KoinComponent koinComponent = this.koinComponent;
		Qualifier qualifier = this.qualifier;
		Function0 producer = this.producer;
		// With the null qualifier and producer that SortFilterGamesLayout passes, Koin returns the
		// unqualified AppSettings definition and builds it without parameters.
		return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent)koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AppSettings.class), qualifier, producer);
	}
}
