/*
 * Supplies ProductLineMapper instances built from an IdGenerator, a CartEntry.Builder provider, an
 * OptionSelectionModel-to-GroupSetBO converter and a Date-to-String converter. get() resolves
 * three of the four providers and passes the builder provider itself, so the mapper receives a
 * source of builders rather than a single builder.
 */
package app.productdetail2;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GroupSetBO;

import app.cart3.CartEntry;

import app.product2.OptionSelectionModel;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Date;

public final class ConverterFactory implements Factory<ProductLineMapper> {
  private final Provider<IdGenerator> idGeneratorProvider;

  private final Provider<CartEntry.Builder> builderProvider;

  /**
   * The two converters have different type arguments, Converter<OptionSelectionModel, GroupSetBO>
   * and Converter<Date, String>. Swapping them in newInstance or create() fails to compile.
   */
  private final Provider<Converter<OptionSelectionModel, GroupSetBO>> groupSetConverterProvider;

  private final Provider<Converter<Date, String>> dateConverterProvider;

  private ConverterFactory(Provider<IdGenerator> idGeneratorProvider,
      Provider<CartEntry.Builder> builderProvider,
      Provider<Converter<OptionSelectionModel, GroupSetBO>> groupSetConverterProvider,
      Provider<Converter<Date, String>> dateConverterProvider) {
    this.idGeneratorProvider = idGeneratorProvider;
    this.builderProvider = builderProvider;
    this.groupSetConverterProvider = groupSetConverterProvider;
    this.dateConverterProvider = dateConverterProvider;
  }

  @Override
  public ProductLineMapper get() {
    // The builder is handed over as a provider, not resolved here.
    return newInstance(idGeneratorProvider.get(), builderProvider, groupSetConverterProvider.get(), dateConverterProvider.get());
  }

  /**
   * Stores the four providers without resolving any of them.
   */
  public static ConverterFactory create(Provider<IdGenerator> idGeneratorProvider,
      Provider<CartEntry.Builder> builderProvider,
      Provider<Converter<OptionSelectionModel, GroupSetBO>> groupSetConverterProvider,
      Provider<Converter<Date, String>> dateConverterProvider) {
    return new ConverterFactory(idGeneratorProvider, builderProvider, groupSetConverterProvider, dateConverterProvider);
  }

  /**
   * Takes the builder as a javax.inject.Provider, which the dagger.internal.Provider field
   * satisfies, as get() shows.
   */
  public static ProductLineMapper newInstance(IdGenerator idGenerator,
      javax.inject.Provider<CartEntry.Builder> builderProvider,
      Converter<OptionSelectionModel, GroupSetBO> groupSetConverter,
      Converter<Date, String> dateConverter) {
    return new ProductLineMapper(idGenerator, builderProvider, groupSetConverter, dateConverter);
  }
}
