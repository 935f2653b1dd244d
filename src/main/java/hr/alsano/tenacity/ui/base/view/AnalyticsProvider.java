package hr.alsano.tenacity.ui.base.view;

import component.KoinComponent;
import component.KoinScopeOwner;

import analytics.Analytics;

import qualifier.Qualifier;

import functions.Producer;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves Analytics from Koin. It uses the component's own scope when the component is a
 * KoinScopeOwner, and the root scope otherwise.
 */
public final class AnalyticsProvider extends Lambda implements Producer {
	final KoinComponent koinComponent;
	final Qualifier qualifier;
	final Producer producer;

	public AnalyticsProvider(KoinComponent koinComponent, Qualifier qualifier, Producer producer) {
		super(0);
		this.koinComponent = koinComponent;
		this.qualifier = qualifier;
		this.producer = producer;
	}

	@Override
	public final Object invoke() {
		KoinComponent koinComponent = this.koinComponent;
		Qualifier qualifier = this.qualifier;
		Producer producer = this.producer;
		// The qualifier and producer are passed through unchanged. SortFilterGamesLayout passes
		// null for both.
		return (koinComponent instanceof KoinScopeOwner ? ((KoinScopeOwner)koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.classOf(Analytics.class), qualifier, producer);
	}
}
