package copyright;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics.di.AccountMediator;
import config.BuildConfigProvider;

/**
 * Creates a new presenter on every get; nothing is cached.
 */
public final class CopyrightPresenterFactory implements Factory<CopyrightPresenter> {
  private final Provider<AccountMediator> navigatorProvider;
  private final Provider<BuildConfigProvider> dataProvider;

  private CopyrightPresenterFactory(Provider<AccountMediator> navigatorProvider,
      Provider<BuildConfigProvider> dataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dataProvider = dataProvider;
  }

  public static CopyrightPresenterFactory create(Provider<AccountMediator> navigatorProvider,
      Provider<BuildConfigProvider> dataProvider) {
    return new CopyrightPresenterFactory(navigatorProvider, dataProvider);
  }

  public static CopyrightPresenter newInstance(AccountMediator navigator,
      BuildConfigProvider data) {
    return new CopyrightPresenter(navigator,
        data);
  }

  @Override
  public CopyrightPresenter get() {
    return newInstance(navigatorProvider.get(),
        dataProvider.get());
  }
}
