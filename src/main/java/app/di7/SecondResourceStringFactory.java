/*
 * Supplies the string resource ResourceIdsPrimary.resIdLowerZ2 by calling
 * provideSecondResourceString on the stored AppConfigModule with the provided Context.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecondResourceStringFactory
        implements Factory<String> {
	private final AppConfigModule module;

	private final Provider<Context> contextProvider;

	private SecondResourceStringFactory(AppConfigModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public String get() {
		return provideSecondResourceString(module, contextProvider.get());
	}

	public static SecondResourceStringFactory create(AppConfigModule module,
			Provider<Context> contextProvider) {
		return new SecondResourceStringFactory(module, contextProvider);
	}

	public static String provideSecondResourceString(AppConfigModule instance, Context context) {
		// The resource lookup runs on each get(). A missing id throws Resources.NotFoundException
		// from getString before the null check is reached.
		return checkNotNullFromProvides(instance.provideSecondResourceString(context));
	}
}
