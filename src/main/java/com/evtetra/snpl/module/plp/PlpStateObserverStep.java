/*
 * Binds a PlpNavigationStateParcel by giving it to an observer and registering that observer as a
 * LifecycleAware extension of the host.
 */
package com.evtetra.snpl.module.plp;

import javax.inject.Provider;
import app.layout.LifecycleAware;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

public class PlpStateObserverStep implements ViewBinder<ModuleHostDefault, PlpNavigationStateParcel> {
	private final Provider<ModuleHostDefault> sessionProvider;
	private final Provider<PlpStateObserver> observerProvider;

	PlpStateObserverStep(Provider<ModuleHostDefault> sessionProvider, Provider<PlpStateObserver> observerProvider) {
		this.sessionProvider = sessionProvider;
		this.observerProvider = observerProvider;
	}

	@Override
	public ModuleHostDefault bind(PlpNavigationStateParcel data, long sequence) {
		// Both providers are read on each bind, so the host and observer can differ from call to
		// call.
		ModuleHostDefault currentHost = sessionProvider.get();
		PlpStateObserver observer = observerProvider.get();
		// Set before registration so the observer has a holder before any state callback arrives.
		observer.stateHolder = data;
		currentHost.getExtensions().bind(LifecycleAware.class, observer);
		return currentHost;
	}
}
