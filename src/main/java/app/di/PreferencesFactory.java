/*
 * Supplies SharedPreferences from AppModule2.provideAuthenticationPreferences for a Context
 * resolved on each get(), and fails with NullPointerException on a null result. It takes the same
 * input as SettingsPreferencesFactory but calls a different AppModule2 provision.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link SharedPreferences} via static method
 * {@link AppModule#provideAuthenticationPreferences(Context)}.
 */
public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private PreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(contextProvider.get());
  }

  public static PreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideAuthenticationPreferences(context));
  }
}
