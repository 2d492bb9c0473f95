/*
 * Dagger factory for MarketingPreferencesViewModel, which is built from a repository, a
 * SchedulerProvider, a converter from MarketingPreferencesDataSource to MarketingPreferencesDto,
 * and a failure storage. create captures one provider for each of these. get resolves all four and
 * hands the results to newInstance, which calls the constructor. The field names do not follow the
 * types: config holds the repository, logger the SchedulerProvider, convert the converter and
 * saver the failure storage.
 */
package app.factories;


import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailFactory implements Factory<MarketingPreferencesViewModel> {
  /**
   * Repository provider, passed first to the view model constructor.
   */
  private final Provider<MarketingPreferencesRepository> config;

  /**
   * SchedulerProvider provider, passed second.
   */
  private final Provider<SchedulerProvider> logger;

  private final Provider<Converter<MarketingPreferencesDataSource, dto.MarketingPreferencesDto>> convert;

  private final Provider<app.marketing.MarketingPreferencesFailureStorage> saver;

  private ProductDetailFactory(
      Provider<MarketingPreferencesRepository> config,
      Provider<SchedulerProvider> logger,
      Provider<Converter<MarketingPreferencesDataSource, dto.MarketingPreferencesDto>> convert,
      Provider<app.marketing.MarketingPreferencesFailureStorage> saver) {
    this.config = config;
    this.logger = logger;
    this.convert = convert;
    this.saver = saver;
  }

  @Override
  public MarketingPreferencesViewModel get() {
    // All four providers are resolved on every call, so each MarketingPreferencesViewModel gets whatever
    // instances they return at that moment.
    return newInstance(config.get(), logger.get(), convert.get(), saver.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get is called.
   */
  public static ProductDetailFactory create(Provider<MarketingPreferencesRepository> config,
      Provider<SchedulerProvider> logger,
      Provider<Converter<MarketingPreferencesDataSource, dto.MarketingPreferencesDto>> convert,
      Provider<app.marketing.MarketingPreferencesFailureStorage> saver) {
    return new ProductDetailFactory(config, logger, convert, saver);
  }

  /**
   * Argument order must match the MarketingPreferencesViewModel constructor; config, logger, convert and saver
   * are passed straight through.
   */
  public static MarketingPreferencesViewModel newInstance(MarketingPreferencesRepository config, SchedulerProvider logger,
      Converter<MarketingPreferencesDataSource, dto.MarketingPreferencesDto> convert,
      app.marketing.MarketingPreferencesFailureStorage saver) {
    return new MarketingPreferencesViewModel(config, logger, convert, saver);
  }
}
