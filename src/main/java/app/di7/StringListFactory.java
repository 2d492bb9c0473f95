/*
 * Wraps a String array in a MarketingTextSelector via StringListModule.provideStringList and
 * exposes it as a ProductTextSelector.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.badge.ProductTextSelector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringListFactory implements Factory<ProductTextSelector> {
	private final Provider<String[]> stringsProvider;

	private StringListFactory(Provider<String[]> stringsProvider) {
		this.stringsProvider = stringsProvider;
	}

	@Override
	public ProductTextSelector get() {
		return provideStringList(stringsProvider.get());
	}

	public static StringListFactory create(Provider<String[]> stringsProvider) {
		return new StringListFactory(stringsProvider);
	}

	/**
	 * provideStringList always constructs a new object, so this check never trips. A null strings
	 * array is passed through unchecked.
	 */
	public static ProductTextSelector provideStringList(String[] strings) {
		return checkNotNullFromProvides(StringListModule.provideStringList(strings));
	}
}
