package app.di7;

import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

import yq0.e_2;
import yq0.i_2;

/**
 * Every get call invokes the module method, which constructs a new SharedPreferencesProviderImpl
 * over the application.
 */
public final class SharedPreferencesProviderFactory implements e_2<SharedPreferencesProvider> {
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

  public static SharedPreferencesProvider provideSharedPreferencesProvider(AppModule instance) {
    return i_2.d(instance.provideSharedPreferencesProvider());
  }
}
