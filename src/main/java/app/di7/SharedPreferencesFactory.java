/*
 * Supplies SharedPreferences by passing the provided Context to
 * LifecycleModule.provideSharedPreferences.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesFactory
        implements Factory<SharedPreferences> {
	private final Provider<Context> contextProvider;

	private SharedPreferencesFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public SharedPreferences get() {
		// The Context is resolved on every call and the module is asked again each time; the
		// factory keeps no reference to the result.
		return provideSharedPreferences(contextProvider.get());
	}

	public static SharedPreferencesFactory create(
			Provider<Context> contextProvider) {
		return new SharedPreferencesFactory(contextProvider);
	}

	public static SharedPreferences provideSharedPreferences(Context context) {
		// Throws NullPointerException if the module returns null.
		return checkNotNullFromProvides(LifecycleModule.provideSharedPreferences(context));
	}
}
