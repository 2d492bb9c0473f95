/*
 * Dagger factory for CredentialsPresenter: get reads a SummarySection from its provider on each
 * call and hands it to newInstance, which calls the presenter constructor. The private constructor
 * leaves create as the only way to build the factory.
 */
package signin;

import app.checkout5.SummarySection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredentialsPresenterProvider implements Factory<CredentialsPresenter> {
  private final Provider<SummarySection> authRepositoryProvider;

  private CredentialsPresenterProvider(Provider<SummarySection> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CredentialsPresenter get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static CredentialsPresenterProvider create(
      Provider<SummarySection> authRepositoryProvider) {
    return new CredentialsPresenterProvider(authRepositoryProvider);
  }

  public static CredentialsPresenter newInstance(SummarySection authRepository) {
    return new CredentialsPresenter(authRepository);
  }
}
