/*
 * Dagger factory that builds an AvailabilityBindStrategy from an OptionStatusLabelFormatter. get()
 * fetches the formatter from its provider on every call and passes it to provideInstance, which
 * returns a new strategy each time.
 */
package app.productoptions;

import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionSelectorFactory implements Factory<AvailabilityBindStrategy> {
  private final Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter;

  private OptionSelectorFactory(Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter) {
    this.optionStatusLabelFormatter = optionStatusLabelFormatter;
  }

  @Override
  public AvailabilityBindStrategy get() {
    return provideInstance(optionStatusLabelFormatter.get());
  }

  /**
   * The constructor is private, so this is the only way to create the factory.
   */
  public static OptionSelectorFactory create(
      Provider<OptionStatusLabelFormatter> optionStatusLabelFormatter) {
    return new OptionSelectorFactory(optionStatusLabelFormatter);
  }

  public static AvailabilityBindStrategy provideInstance(
      OptionStatusLabelFormatter optionStatusLabelFormatter) {
    return new AvailabilityBindStrategy(optionStatusLabelFormatter);
  }
}
