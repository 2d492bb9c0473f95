/*
 * Dagger factory that builds a GlidePlpImagePreloader from a RequestManager and an integer, which
 * becomes the preloader's column count.
 */
package com.evtetra.snpl.module.plp;

import com.bumptech.glide.RequestManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlidePlpImagePreloaderFactory implements Factory<GlidePlpImagePreloader> {
	private final Provider<RequestManager> requestManagerProvider;
	private final Provider<Integer> radiusProvider;

	/**
	 * Instances are made only through create.
	 */
	private GlidePlpImagePreloaderFactory(Provider<RequestManager> requestManagerProvider, Provider<Integer> radiusProvider) {
		this.requestManagerProvider = requestManagerProvider;
		this.radiusProvider = radiusProvider;
	}

	public static GlidePlpImagePreloaderFactory create(Provider<RequestManager> requestManagerProvider, Provider<Integer> radiusProvider) {
		return new GlidePlpImagePreloaderFactory(requestManagerProvider, radiusProvider);
	}

	public static GlidePlpImagePreloader newInstance(RequestManager manager, int radius) {
		return new GlidePlpImagePreloader(manager, radius);
	}

	/**
	 * Both providers are read on every call, so each get returns a new preloader.
	 */
	public GlidePlpImagePreloader get() {
		return newInstance(requestManagerProvider.get(), radiusProvider.get());
	}
}
