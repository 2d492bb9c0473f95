/*
 * Supplies ProductDetailLoader instances, despite the class name, from eight dependencies: a
 * ProductDetailRepository, a ProductRepository2, the WelteRen experiment manager, a
 * ProductOptionsLoader, a MediaLoader, a ReviewDataSource, a SchedulerProvider and a Solbelio
 * description parser. create() only keeps the providers. get() resolves each one once and passes
 * the values in constructor order through newInstance, so every get() returns a new loader.
 */
package app.productdetail2;

import productdetail.review.ProductDetailRepository;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import pdp.experiment.WelteRenExperimentManager;

import app.featureconfig.SolbelioDescriptionParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartPresenterFactory implements Factory<ProductDetailLoader> {
  /**
   * ProductDetailRepository here and ProductRepository2 below are separate inputs, each with its
   * own provider.
   */
  private final Provider<ProductDetailRepository> repositoryProvider;

  private final Provider<ProductRepository2> productRepositoryProvider;

  private final Provider<WelteRenExperimentManager> experimentManagerProvider;

  private final Provider<ProductOptionsLoader> optionsLoaderProvider;

  /**
   * Holds the MediaLoader provider; newInstance receives its value under the name
   * productDetailStore.
   */
  private final Provider<MediaLoader> productDetailStoreProvider;

  private final Provider<ReviewDataSource> reviewDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SolbelioDescriptionParser> descriptionParserProvider;

  private CartPresenterFactory(Provider<ProductDetailRepository> repositoryProvider,
      Provider<ProductRepository2> productRepositoryProvider,
      Provider<WelteRenExperimentManager> experimentManagerProvider,
      Provider<ProductOptionsLoader> optionsLoaderProvider,
      Provider<MediaLoader> productDetailStoreProvider,
      Provider<ReviewDataSource> reviewDataSourceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SolbelioDescriptionParser> descriptionParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.optionsLoaderProvider = optionsLoaderProvider;
    this.productDetailStoreProvider = productDetailStoreProvider;
    this.reviewDataSourceProvider = reviewDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.descriptionParserProvider = descriptionParserProvider;
  }

  /**
   * Eight lookups happen in field order. An exception from any provider ends the call before the
   * loader is built.
   */
  @Override
  public ProductDetailLoader get() {
    return newInstance(repositoryProvider.get(), productRepositoryProvider.get(), experimentManagerProvider.get(), optionsLoaderProvider.get(), productDetailStoreProvider.get(), reviewDataSourceProvider.get(), schedulerProvider.get(), descriptionParserProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get().
   */
  public static CartPresenterFactory create(Provider<ProductDetailRepository> repositoryProvider,
      Provider<ProductRepository2> productRepositoryProvider,
      Provider<WelteRenExperimentManager> experimentManagerProvider,
      Provider<ProductOptionsLoader> optionsLoaderProvider,
      Provider<MediaLoader> productDetailStoreProvider,
      Provider<ReviewDataSource> reviewDataSourceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SolbelioDescriptionParser> descriptionParserProvider) {
    return new CartPresenterFactory(repositoryProvider, productRepositoryProvider, experimentManagerProvider, optionsLoaderProvider, productDetailStoreProvider, reviewDataSourceProvider, schedulerProvider, descriptionParserProvider);
  }

  /**
   * Used directly when the caller already holds the values. It does no checks and forwards all
   * eight, in the same order, to the ProductDetailLoader constructor.
   */
  public static ProductDetailLoader newInstance(ProductDetailRepository repository,
      ProductRepository2 productRepository, WelteRenExperimentManager welteRenManager,
      ProductOptionsLoader productOptionsLoader,
      MediaLoader productDetailStore,
      ReviewDataSource reviewDataSource, SchedulerProvider schedulerProvider,
      SolbelioDescriptionParser solbelioDescriptionParser) {
    return new ProductDetailLoader(repository, productRepository, welteRenManager, productOptionsLoader, productDetailStore, reviewDataSource, schedulerProvider, solbelioDescriptionParser);
  }
}
