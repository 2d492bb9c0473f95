/*
 * Dagger factory for ProductQuantityModule, built from an OptionStatusLabelFormatter and a
 * QuantityBindStrategy. get() asks both providers on each call, formatter first, and passes the
 * results to provideInstance, which constructs a new module.
 */
package app.productoptions;

import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOptionsFactory implements Factory<ProductQuantityModule> {
  private final Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter;

  /**
   * Supplies the QuantityBindStrategy, which becomes the module's second constructor argument.
   */
  private final Provider<QuantityBindStrategy> infoProvider;

  private ProductOptionsFactory(Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter,
      Provider<QuantityBindStrategy> infoProvider) {
    this.optionStatusLabelFormatter = optionStatusLabelFormatter;
    this.infoProvider = infoProvider;
  }

  @Override
  public ProductQuantityModule get() {
    return provideInstance(optionStatusLabelFormatter.get(), infoProvider.get());
  }

  /**
   * The private constructor leaves create as the only way to build this factory.
   */
  public static ProductOptionsFactory create(
      Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter,
      Provider<QuantityBindStrategy> infoProvider) {
    return new ProductOptionsFactory(optionStatusLabelFormatter, infoProvider);
  }

  public static ProductQuantityModule provideInstance(
      OptionStatusLabelFormatter optionStatusLabelFormatter, QuantityBindStrategy infoProvider) {
    return new ProductQuantityModule(optionStatusLabelFormatter, infoProvider);
  }
}
