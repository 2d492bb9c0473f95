/*
 * Dagger factory for AuthStatusCheck. Each get() asks the provider for a UserSession and wraps it
 * in a new check, so the session is fetched for each instance rather than once.
 */
package app.session6;

import app.checkout5.UserSession;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthStatusCheckFactory implements Factory<AuthStatusCheck> {
  private final Provider<UserSession> provider;

  private AuthStatusCheckFactory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public AuthStatusCheck get() {
    return createAuthStatusCheck(provider.get());
  }

  public static AuthStatusCheckFactory create(Provider<UserSession> provider) {
    return new AuthStatusCheckFactory(provider);
  }

  public static AuthStatusCheck createAuthStatusCheck(UserSession session) {
    return new AuthStatusCheck(session);
  }
}
