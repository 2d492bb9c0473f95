/*
 * Supplies the yyyy-MM-dd pattern string by calling provideDateFormat on the stored
 * AppConfigModule each time get() runs.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

public final class DateFormatFactory implements Factory<String> {
	private final AppConfigModule module;

	private DateFormatFactory(AppConfigModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		return provideDateFormat(module);
	}

	public static DateFormatFactory create(AppConfigModule module) {
		return new DateFormatFactory(module);
	}

	/**
	 * The module instance is required because provideDateFormat is an instance method.
	 */
	public static String provideDateFormat(AppConfigModule instance) {
		return checkNotNullFromProvides(instance.provideDateFormat());
	}
}
