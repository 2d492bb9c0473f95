/*
 * Dagger factory that wraps an EmailTextWatcher from its provider in a new
 * EmailTextWatcher.Factory on each get.
 */
package app.signin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailTextWatcherFactory_Factory implements Factory<EmailTextWatcher.Factory> {
  private final Provider<EmailTextWatcher> emailWatcherProvider;

  private EmailTextWatcherFactory_Factory(Provider<EmailTextWatcher> emailWatcherProvider) {
    this.emailWatcherProvider = emailWatcherProvider;
  }

  public static EmailTextWatcherFactory_Factory create(
      Provider<EmailTextWatcher> emailWatcherProvider) {
    return new EmailTextWatcherFactory_Factory(emailWatcherProvider);
  }

  public static EmailTextWatcher.Factory newInstance(EmailTextWatcher emailWatcher) {
    return new EmailTextWatcher.Factory(emailWatcher);
  }

  @Override
  public EmailTextWatcher.Factory get() {
    // The watcher that the returned Factory will rebind and hand out comes from this one provider
    // call.
    return newInstance(emailWatcherProvider.get());
  }
}
