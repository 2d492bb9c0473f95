/*
 * Dagger factory that gets SharedPreferences from the AppModule's createSharedPreferences, given
 * the Context its provider supplies on each get().
 */
package di.providers3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final dagger.internal.Provider<Context> contextProvider;

    public SharedPreferencesFactory(AppModule module, dagger.internal.Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(AppModule module, dagger.internal.Provider<Context> provider) {
        return new SharedPreferencesFactory(module, provider);
    }

    public static SharedPreferences provideSharedPreferences(AppModule module, Context context) {
        // A null from the module throws NullPointerException, so dependents never receive null
        // preferences.
        return Preconditions.checkNotNull(module.createSharedPreferences(context));
    }

    @Override // Provider
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
