package app.signin;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PasswordTextWatcher.Factory around a watcher taken from the given provider on each get
 * call.
 */
public final class PasswordTextWatcherFactory_Factory implements e_2<PasswordTextWatcher.Factory> {
  private final j_2<PasswordTextWatcher> passwordWatcherProvider;

  private PasswordTextWatcherFactory_Factory(
      j_2<PasswordTextWatcher> passwordWatcherProvider) {
    this.passwordWatcherProvider = passwordWatcherProvider;
  }

  public static PasswordTextWatcherFactory_Factory create(
      j_2<PasswordTextWatcher> passwordWatcherProvider) {
    return new PasswordTextWatcherFactory_Factory(passwordWatcherProvider);
  }

  /**
   * Wraps the watcher it is given as it stands.
   */
  public static PasswordTextWatcher.Factory newInstance(PasswordTextWatcher passwordWatcher) {
    return new PasswordTextWatcher.Factory(passwordWatcher);
  }

  @Override
  public PasswordTextWatcher.Factory get() {
    return newInstance(passwordWatcherProvider.get());
  }
}
