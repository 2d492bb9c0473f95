package app.productoptions;

import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a ProductQuantityModule from a label formatter and a QuantityBindStrategy. Both providers
 * are resolved on every get(), so each call yields a new module.
 */
public final class ProductOptionsFactory implements e_2<ProductQuantityModule> {
  private final j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter;

  private final j_2<QuantityBindStrategy> infoProvider;

  private ProductOptionsFactory(j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter,
      j_2<QuantityBindStrategy> infoProvider) {
    this.optionStatusLabelFormatter = optionStatusLabelFormatter;
    this.infoProvider = infoProvider;
  }

  @Override
  public ProductQuantityModule get() {
    return provideInstance(optionStatusLabelFormatter.get(), infoProvider.get());
  }

  public static ProductOptionsFactory create(
      j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter,
      j_2<QuantityBindStrategy> infoProvider) {
    return new ProductOptionsFactory(optionStatusLabelFormatter, infoProvider);
  }

  /**
   * Argument order must match the ProductQuantityModule constructor: formatter first, then
   * strategy.
   */
  public static ProductQuantityModule provideInstance(
      OptionStatusLabelFormatter optionStatusLabelFormatter, QuantityBindStrategy infoProvider) {
    return new ProductQuantityModule(optionStatusLabelFormatter, infoProvider);
  }
}
