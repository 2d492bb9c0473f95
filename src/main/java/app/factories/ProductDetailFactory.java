package app.factories;


import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailFactory implements Factory<ProductSelection> {
  private final Provider<ModuleContentModel> config;

  private final Provider<SchedulerProvider> logger;

  private final Provider<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert;

  private final Provider<j50.MarketingPreferencesFailureStorage> saver;

  private ProductDetailFactory(
      Provider<ModuleContentModel> config,
      Provider<SchedulerProvider> logger,
      Provider<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert,
      Provider<j50.MarketingPreferencesFailureStorage> saver) {
    this.config = config;
    this.logger = logger;
    this.convert = convert;
    this.saver = saver;
  }

  @Override
  public ProductSelection get() {
    // All four providers are resolved on every call, so each ProductSelection gets whatever
    // instances they return at that moment.
    return newInstance(config.get(), logger.get(), convert.get(), saver.get());
  }

  public static ProductDetailFactory create(Provider<ModuleContentModel> config,
      Provider<SchedulerProvider> logger,
      Provider<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert,
      Provider<j50.MarketingPreferencesFailureStorage> saver) {
    return new ProductDetailFactory(config, logger, convert, saver);
  }

  /**
   * Argument order must match the ProductSelection constructor; config, logger, convert and saver
   * are passed straight through.
   */
  public static ProductSelection newInstance(ModuleContentModel config, SchedulerProvider logger,
      Converter<WelteRenInteractor, MarketingPreferencesDto2> convert,
      j50.MarketingPreferencesFailureStorage saver) {
    return new ProductSelection(config, logger, convert, saver);
  }
}
