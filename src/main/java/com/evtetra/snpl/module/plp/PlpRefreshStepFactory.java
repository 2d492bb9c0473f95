/*
 * Dagger factory that builds a PlpRefreshStep from a host provider and a sort-handler provider,
 * resolving both on every get.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.module.ModuleHostDefault;

public final class PlpRefreshStepFactory implements Factory<PlpRefreshStep> {
	private final Provider<ModuleHostDefault> sessionProvider;
	private final Provider<PlpSortHandler> handlerProvider;

	private PlpRefreshStepFactory(Provider<ModuleHostDefault> sessionProvider, Provider<PlpSortHandler> handlerProvider) {
		this.sessionProvider = sessionProvider;
		this.handlerProvider = handlerProvider;
	}

	public static PlpRefreshStepFactory create(Provider<ModuleHostDefault> sessionProvider, Provider<PlpSortHandler> handlerProvider) {
		return new PlpRefreshStepFactory(sessionProvider, handlerProvider);
	}

	/**
	 * The handler arrives as Object and is cast, so anything other than a PlpSortHandler throws
	 * ClassCastException here.
	 */
	public static PlpRefreshStep newInstance(ModuleHostDefault session, Object handler) {
		return new PlpRefreshStep(session, (PlpSortHandler) handler);
	}

	/**
	 * Each call yields a new step; whether the host or handler is shared depends on the providers.
	 */
	public PlpRefreshStep get() {
		return newInstance(sessionProvider.get(), handlerProvider.get());
	}
}
