/*
 * Supplies the country-specific Locale by calling provideLocale on the stored AppConfigModule,
 * which returns AppLocale.japanLocale.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import java.util.Locale;

public final class LocaleFactory implements Factory<Locale> {
	private final AppConfigModule module;

	private LocaleFactory(AppConfigModule module) {
		this.module = module;
	}

	@Override
	public Locale get() {
		return provideLocale(module);
	}

	public static LocaleFactory create(AppConfigModule module) {
		return new LocaleFactory(module);
	}

	public static Locale provideLocale(AppConfigModule instance) {
		// Throws NullPointerException if AppLocale.japanLocale is null when this runs.
		return checkNotNullFromProvides(instance.provideLocale());
	}
}
