/*
 * Dagger factory with one lazily created shared instance; each get builds a new PlpStateObserver
 * whose stateHolder is null.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;

public final class PlpStateObserverFactory implements Factory<PlpStateObserver> {
	public static PlpStateObserverFactory getInstance() {
		return PlpStateObserverFactory.SingletonHolder.instance;
	}

	public static PlpStateObserver newInstance() {
		return new PlpStateObserver();
	}

	public PlpStateObserver get() {
		return newInstance();
	}

	private static final class SingletonHolder {
		static final PlpStateObserverFactory instance = new PlpStateObserverFactory();
	}
}
