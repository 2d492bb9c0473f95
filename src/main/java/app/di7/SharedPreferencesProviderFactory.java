/*
 * Dagger factory for SharedPreferencesProvider: get calls the module's
 * provideSharedPreferencesProvider, which constructs a new SharedPreferencesProviderImpl around
 * the stored Application each time it runs, and rejects a null result.
 */
package app.di7;

import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProviderFactory implements Factory<SharedPreferencesProvider> {
  private final AppModule module;

  private SharedPreferencesProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesProvider get() {
    return provideSharedPreferencesProvider(module);
  }

  public static SharedPreferencesProviderFactory create(AppModule module) {
    return new SharedPreferencesProviderFactory(module);
  }

  /**
   * The module instance is needed because the provides method reads its application field.
   */
  public static SharedPreferencesProvider provideSharedPreferencesProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesProvider());
  }
}
