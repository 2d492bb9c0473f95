/*
 * Supplies a string resource through AppConfigModule.provideFirstResourceString, which looks up
 * ResourceIdsPrimary.resIdLowerG1 in the given Context's resources.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirstResourceStringFactory
        implements Factory<String> {
	private final AppConfigModule module;

	/**
	 * The module method marks its parameter ApplicationContext, so this provider is expected to
	 * yield the application Context; the factory itself does not check which Context it receives.
	 */
	private final Provider<Context> contextProvider;

	private FirstResourceStringFactory(AppConfigModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public String get() {
		return provideFirstResourceString(module, contextProvider.get());
	}

	public static FirstResourceStringFactory create(AppConfigModule module,
			Provider<Context> contextProvider) {
		return new FirstResourceStringFactory(module, contextProvider);
	}

	public static String provideFirstResourceString(AppConfigModule instance, Context context) {
		return checkNotNullFromProvides(instance.provideFirstResourceString(context));
	}
}
