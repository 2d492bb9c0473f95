/*
 * Dagger factory that builds a PlpStateObserverStep from a host provider and an observer provider.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.module.ModuleHostDefault;

public final class PlpStateObserverStepFactory implements Factory<PlpStateObserverStep> {
	private final Provider<ModuleHostDefault> sessionProvider;
	private final Provider<PlpStateObserver> observerProvider;

	private PlpStateObserverStepFactory(Provider<ModuleHostDefault> sessionProvider, Provider<PlpStateObserver> observerProvider) {
		this.sessionProvider = sessionProvider;
		this.observerProvider = observerProvider;
	}

	public static PlpStateObserverStepFactory create(Provider<ModuleHostDefault> sessionProvider, Provider<PlpStateObserver> observerProvider) {
		return new PlpStateObserverStepFactory(sessionProvider, observerProvider);
	}

	/**
	 * Takes javax.inject providers; get passes the providers held here straight to it.
	 */
	public static PlpStateObserverStep newInstance(javax.inject.Provider<ModuleHostDefault> sessionProvider, javax.inject.Provider<PlpStateObserver> observerProvider) {
		return new PlpStateObserverStep(sessionProvider, observerProvider);
	}

	public PlpStateObserverStep get() {
		// The providers themselves are passed rather than their values, so the step resolves a
		// host and an observer on each bind instead of once here.
		return newInstance(sessionProvider, observerProvider);
	}
}
