/*
 * Supplies the country code by calling provideCountryCode on the AppConfigModule object given to
 * create; that method returns the literal jp.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

public final class CountryCodeFactory implements Factory<String> {
	private final AppConfigModule module;

	private CountryCodeFactory(AppConfigModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		return provideCountryCode(module);
	}

	public static CountryCodeFactory create(AppConfigModule module) {
		return new CountryCodeFactory(module);
	}

	/**
	 * A non-null module instance is required because provideCountryCode is not static.
	 */
	public static String provideCountryCode(AppConfigModule instance) {
		return checkNotNullFromProvides(instance.provideCountryCode());
	}
}
