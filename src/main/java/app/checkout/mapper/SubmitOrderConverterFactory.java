/*
 * Supplies SubmitOrderConverter objects through dagger's Factory. get() delegates to
 * createInstance(), which makes a new converter each time, and getInstance() returns the single
 * lazily created factory.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class SubmitOrderConverterFactory implements Factory<SubmitOrderConverter> {
  @Override
  public SubmitOrderConverter get() {
    return createInstance();
  }

  public static SubmitOrderConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitOrderConverter createInstance() {
    return new SubmitOrderConverter();
  }

  private static final class InstanceHolder {
    static final SubmitOrderConverterFactory INSTANCE = new SubmitOrderConverterFactory();
  }
}
