/*
 * Supplies the string array stored under LayoutIds.layoutA by calling provideResourceStringArray
 * on the stored AppConfigModule with the provided Context.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringArrayResourceFactory
        implements Factory<String[]> {
	private final AppConfigModule module;

	private final Provider<Context> contextProvider;

	private StringArrayResourceFactory(AppConfigModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public String[] get() {
		return provideStringArrayResource(module, contextProvider.get());
	}

	public static StringArrayResourceFactory create(AppConfigModule module,
			Provider<Context> contextProvider) {
		return new StringArrayResourceFactory(module, contextProvider);
	}

	public static String[] provideStringArrayResource(AppConfigModule instance, Context context) {
		// An empty array passes this null check. Only a missing resource fails, with
		// Resources.NotFoundException.
		return checkNotNullFromProvides(instance.provideResourceStringArray(context));
	}
}
