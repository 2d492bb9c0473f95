/*
 * Dagger factory for the app name: get pulls a Context from the provider and passes it to the
 * static AppModule.provideAppName. No module instance is held, and checkNotNullFromProvides throws
 * if the lookup returns null.
 */
package app.di7;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppName(contextProvider.get());
  }

  public static AppNameFactory create(Provider<Context> contextProvider) {
    return new AppNameFactory(contextProvider);
  }

  public static String provideAppName(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppName(context));
  }
}
