/*
 * Dagger factory for HeaderPresenter: create stores the resolver, CmsPresenter and
 * SearchFeatureChecker providers, and get reads each once before calling newInstance, which
 * reaches the package-private constructor. The provider named formatterProvider supplies the
 * presenter's validator.
 */
package app.breadcrumb;

import com.evtetra.cms.CmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import util.query.SearchFeatureChecker;

public final class HeaderPresenterFactory implements Factory<HeaderPresenter> {
  private final Provider<TitleResolver> resolverProvider;

  private final Provider<CmsPresenter> loggerProvider;

  private final Provider<SearchFeatureChecker> formatterProvider;

  private HeaderPresenterFactory(Provider<TitleResolver> resolverProvider,
      Provider<CmsPresenter> loggerProvider,
      Provider<SearchFeatureChecker> formatterProvider) {
    this.resolverProvider = resolverProvider;
    this.loggerProvider = loggerProvider;
    this.formatterProvider = formatterProvider;
  }

  public static HeaderPresenterFactory create(Provider<TitleResolver> resolverProvider,
      Provider<CmsPresenter> loggerProvider,
      Provider<SearchFeatureChecker> formatterProvider) {
    return new HeaderPresenterFactory(resolverProvider, loggerProvider, formatterProvider);
  }

  public static HeaderPresenter newInstance(TitleResolver resolver, CmsPresenter logger,
      SearchFeatureChecker formatter) {
    // Each call creates a new presenter; nothing is cached here.
    return new HeaderPresenter(resolver, logger, formatter);
  }

  @Override
  public HeaderPresenter get() {
    return newInstance(resolverProvider.get(), loggerProvider.get(), formatterProvider.get());
  }
}
