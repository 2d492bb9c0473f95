/*
 * Dagger factory that builds a BreadcrumbTitleResolver from eight providers: one for the
 * SearchFeatureChecker and seven for the string keys, formats and titles. create only wraps the
 * providers. get reads each provider once per call and hands the values to newInstance, which is
 * the public route to the package-private constructor. Each get call returns a new resolver;
 * whether the injected values are shared depends on the providers.
 */
package app.breadcrumb;

import dagger.internal.Factory;
import dagger.internal.Provider;

import util.query.SearchFeatureChecker;

public final class BreadcrumbTitleResolverFactory implements Factory<BreadcrumbTitleResolver> {
  private final Provider<SearchFeatureChecker> formatterProvider;

  private final Provider<String> rootKeyProvider;

  private final Provider<String> primaryCrumbKeyProvider;

  private final Provider<String> secondaryCrumbKeyProvider;

  private final Provider<String> subtitleProvider;

  private final Provider<String> combinedTitleFormatProvider;

  private final Provider<String> singleTitleFormatProvider;

  private final Provider<String> fallbackTitleProvider;

  /**
   * Private, so instances come only from create.
   */
  private BreadcrumbTitleResolverFactory(Provider<SearchFeatureChecker> formatterProvider,
      Provider<String> rootKeyProvider, Provider<String> primaryCrumbKeyProvider,
      Provider<String> secondaryCrumbKeyProvider, Provider<String> subtitleProvider,
      Provider<String> combinedTitleFormatProvider, Provider<String> singleTitleFormatProvider,
      Provider<String> fallbackTitleProvider) {
    this.formatterProvider = formatterProvider;
    this.rootKeyProvider = rootKeyProvider;
    this.primaryCrumbKeyProvider = primaryCrumbKeyProvider;
    this.secondaryCrumbKeyProvider = secondaryCrumbKeyProvider;
    this.subtitleProvider = subtitleProvider;
    this.combinedTitleFormatProvider = combinedTitleFormatProvider;
    this.singleTitleFormatProvider = singleTitleFormatProvider;
    this.fallbackTitleProvider = fallbackTitleProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static BreadcrumbTitleResolverFactory create(
      Provider<SearchFeatureChecker> formatterProvider, Provider<String> rootKeyProvider,
      Provider<String> primaryCrumbKeyProvider, Provider<String> secondaryCrumbKeyProvider,
      Provider<String> subtitleProvider, Provider<String> combinedTitleFormatProvider,
      Provider<String> singleTitleFormatProvider, Provider<String> fallbackTitleProvider) {
    return new BreadcrumbTitleResolverFactory(formatterProvider, rootKeyProvider, primaryCrumbKeyProvider, secondaryCrumbKeyProvider, subtitleProvider, combinedTitleFormatProvider, singleTitleFormatProvider, fallbackTitleProvider);
  }

  /**
   * Lets code outside the package build a resolver despite its package-private constructor; the
   * argument order must match the constructor's.
   */
  public static BreadcrumbTitleResolver newInstance(SearchFeatureChecker formatter, String rootKey,
      String primaryCrumbKey, String secondaryCrumbKey, String subtitle,
      String combinedTitleFormat, String singleTitleFormat, String fallbackTitle) {
    return new BreadcrumbTitleResolver(formatter, rootKey, primaryCrumbKey, secondaryCrumbKey, subtitle, combinedTitleFormat, singleTitleFormat, fallbackTitle);
  }

  @Override
  public BreadcrumbTitleResolver get() {
    // Providers are read in constructor order, and an exception from any of them stops
    // construction before a resolver exists.
    return newInstance(formatterProvider.get(), rootKeyProvider.get(), primaryCrumbKeyProvider.get(), secondaryCrumbKeyProvider.get(), subtitleProvider.get(), combinedTitleFormatProvider.get(), singleTitleFormatProvider.get(), fallbackTitleProvider.get());
  }
}
