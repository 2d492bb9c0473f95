package app.signin;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds an EmailTextWatcher.Factory around a watcher taken from the given provider on each get
 * call.
 */
public final class EmailTextWatcherFactory_Factory implements e_2<EmailTextWatcher.Factory> {
  private final j_2<EmailTextWatcher> emailWatcherProvider;

  private EmailTextWatcherFactory_Factory(j_2<EmailTextWatcher> emailWatcherProvider) {
    this.emailWatcherProvider = emailWatcherProvider;
  }

  public static EmailTextWatcherFactory_Factory create(
      j_2<EmailTextWatcher> emailWatcherProvider) {
    return new EmailTextWatcherFactory_Factory(emailWatcherProvider);
  }

  /**
   * Wraps the watcher it is given as it stands.
   */
  public static EmailTextWatcher.Factory newInstance(EmailTextWatcher emailWatcher) {
    return new EmailTextWatcher.Factory(emailWatcher);
  }

  @Override
  public EmailTextWatcher.Factory get() {
    return newInstance(emailWatcherProvider.get());
  }
}
