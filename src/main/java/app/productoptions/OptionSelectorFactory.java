package app.productoptions;

import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() builds a new AvailabilityBindStrategy using the formatter taken from its provider at
 * that moment.
 */
public final class OptionSelectorFactory implements e_2<AvailabilityBindStrategy> {
  private final j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter;

  private OptionSelectorFactory(j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter) {
    this.optionStatusLabelFormatter = optionStatusLabelFormatter;
  }

  @Override
  public AvailabilityBindStrategy get() {
    return provideInstance(optionStatusLabelFormatter.get());
  }

  public static OptionSelectorFactory create(
      j_2<OptionStatusLabelFormatter> optionStatusLabelFormatter) {
    return new OptionSelectorFactory(optionStatusLabelFormatter);
  }

  /**
   * Builds the strategy directly when the formatter is already resolved, skipping the provider.
   */
  public static AvailabilityBindStrategy provideInstance(
      OptionStatusLabelFormatter optionStatusLabelFormatter) {
    return new AvailabilityBindStrategy(optionStatusLabelFormatter);
  }
}
