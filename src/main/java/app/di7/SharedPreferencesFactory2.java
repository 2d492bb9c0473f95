/*
 * Each get() resolves the Context again and asks the companion for preferences. Nothing is cached
 * here, and a null from the companion ends in a NullPointerException.
 */
package app.di7;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates SharedPreferences through PrivacyConsentModule.Companion using the injected Context. The
 * suffix 2 keeps it apart from another SharedPreferences factory.
 */
public final class SharedPreferencesFactory2 implements Factory<SharedPreferences> {
  private final Provider<Context> context;

  private SharedPreferencesFactory2(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(context.get());
  }

  public static SharedPreferencesFactory2 create(Provider<Context> context) {
    return new SharedPreferencesFactory2(context);
  }

  /**
   * The Context is the only input, so which preferences come back is decided inside
   * providePreferences.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PrivacyConsentModule.Companion.providePreferences(context));
  }
}
