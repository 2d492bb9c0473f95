/*
 * Dagger factory that wraps a PasswordTextWatcher from its provider in a new
 * PasswordTextWatcher.Factory each time get is called.
 */
package app.signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordTextWatcherFactory_Factory implements Factory<PasswordTextWatcher.Factory> {
  private final Provider<PasswordTextWatcher> passwordWatcherProvider;

  private PasswordTextWatcherFactory_Factory(
      Provider<PasswordTextWatcher> passwordWatcherProvider) {
    this.passwordWatcherProvider = passwordWatcherProvider;
  }

  public static PasswordTextWatcherFactory_Factory create(
      Provider<PasswordTextWatcher> passwordWatcherProvider) {
    return new PasswordTextWatcherFactory_Factory(passwordWatcherProvider);
  }

  public static PasswordTextWatcher.Factory newInstance(PasswordTextWatcher passwordWatcher) {
    return new PasswordTextWatcher.Factory(passwordWatcher);
  }

  @Override
  public PasswordTextWatcher.Factory get() {
    // One provider call per get, so two Factory objects from two get calls may hold different
    // watchers, depending on the provider.
    return newInstance(passwordWatcherProvider.get());
  }
}
