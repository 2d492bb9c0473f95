/*
 * Builds a new LineItemConverter on each get() from the LineItemAmountSource its provider returns
 * then; create() only stores the provider, and newInstance() takes a source directly.
 */
package app.order;

import checkout.pricing.LineItemAmountSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineItemConverterFactory implements Factory<LineItemConverter> {
  private final Provider<LineItemAmountSource> sourceProvider;

  private LineItemConverterFactory(Provider<LineItemAmountSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static LineItemConverterFactory create(Provider<LineItemAmountSource> sourceProvider) {
    return new LineItemConverterFactory(sourceProvider);
  }

  public static LineItemConverter newInstance(LineItemAmountSource source) {
    return new LineItemConverter(source);
  }

  @Override
  public LineItemConverter get() {
    return newInstance(sourceProvider.get());
  }
}
