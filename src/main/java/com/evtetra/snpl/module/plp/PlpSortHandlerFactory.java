/*
 * Dagger factory that builds a PlpSortHandler from a feature switch provider and a
 * ProductConverter provider.
 */
package com.evtetra.snpl.module.plp;

import abtest.Switchable;
import app.product.convert.ProductConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpSortHandlerFactory implements Factory<PlpSortHandler> {
	private final Provider<Switchable> flagsProvider;
	private final Provider<ProductConverter> filterMapperProvider;

	private PlpSortHandlerFactory(Provider<Switchable> flagsProvider, Provider<ProductConverter> filterMapperProvider) {
		this.flagsProvider = flagsProvider;
		this.filterMapperProvider = filterMapperProvider;
	}

	public static PlpSortHandlerFactory create(Provider<Switchable> flagsProvider, Provider<ProductConverter> filterMapperProvider) {
		return new PlpSortHandlerFactory(flagsProvider, filterMapperProvider);
	}

	/**
	 * Reaches the package-private constructor for callers.
	 */
	public static PlpSortHandler newInstance(Switchable flags, ProductConverter mapper) {
		return new PlpSortHandler(flags, mapper);
	}

	/**
	 * Both providers are read on each call, and a new handler is constructed every time.
	 */
	public PlpSortHandler get() {
		return newInstance(flagsProvider.get(), filterMapperProvider.get());
	}
}
