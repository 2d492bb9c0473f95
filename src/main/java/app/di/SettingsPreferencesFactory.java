/*
 * Supplies SharedPreferences from AppModule2.provideCheckoutSettingsPreferences for a Context
 * resolved on each get(). A null result becomes NullPointerException. create() only stores the
 * context provider, so no provision runs until get() is called.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link SharedPreferences} via static method
 * {@link AppModule#provideCheckoutSettingsPreferences(Context)}.
 */
public final class SettingsPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private SettingsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSettingsPreferences(contextProvider.get());
  }

  public static SettingsPreferencesFactory create(Provider<Context> contextProvider) {
    return new SettingsPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSettingsPreferences(Context context) {
    // This uses a different AppModule2 provision from PreferencesFactory, though both take only a
    // Context.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideCheckoutSettingsPreferences(context));
  }
}
