/*
 * Produces ImageModelFactory values through ActivityModule.provideSession, which builds a new
 * ImageModelImpl on every call from an OptionValue and a SessionState taken from two providers.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import sc0.ImageModelFactory;
import app.product2.OptionValue;
import app.core.SessionState;

public final class SessionFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  /**
   * Supplies the OptionValue passed as the first argument to provideSession.
   */
  private final Provider<OptionValue> sessionProvider;

  private final Provider<SessionState> configProvider;

  private SessionFactory(
      ActivityModule module,
      Provider<OptionValue> sessionProvider,
      Provider<SessionState> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ImageModelFactory get() {
    // sessionProvider is read before configProvider because Java evaluates arguments left to
    // right; both values then go to the module, and a null result throws NullPointerException.
    return proxyProvide(module, sessionProvider.get(), configProvider.get());
  }

  public static SessionFactory create(
      ActivityModule module,
      Provider<OptionValue> sessionProvider,
      Provider<SessionState> configProvider) {
    return new SessionFactory(module, sessionProvider, configProvider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, OptionValue sessionProvider, SessionState configProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSession(sessionProvider, configProvider));
  }
}
