package app.factories;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import yq0.e_2;
import yq0.j_2;

public final class ProductDetailFactory implements e_2<ProductSelection> {
  private final j_2<ModuleContentModel> config;

  private final j_2<SchedulerProvider> logger;

  private final j_2<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert;

  private final j_2<j50.MarketingPreferencesFailureStorage> saver;

  private ProductDetailFactory(
      j_2<ModuleContentModel> config,
      j_2<SchedulerProvider> logger,
      j_2<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert,
      j_2<j50.MarketingPreferencesFailureStorage> saver) {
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

  public static ProductDetailFactory create(j_2<ModuleContentModel> config,
      j_2<SchedulerProvider> logger,
      j_2<Converter<WelteRenInteractor, MarketingPreferencesDto2>> convert,
      j_2<j50.MarketingPreferencesFailureStorage> saver) {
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
