/*
 * Supplies VariantAxiConverter objects through dagger's Factory. get() and createInstance() each
 * construct a new converter, while getInstance() returns the one factory held in InstanceHolder.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class VariantAxiConverterFactory implements Factory<VariantAxiConverter> {
  @Override
  public VariantAxiConverter get() {
    return createInstance();
  }

  public static VariantAxiConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VariantAxiConverter createInstance() {
    return new VariantAxiConverter();
  }

  private static final class InstanceHolder {
    static final VariantAxiConverterFactory INSTANCE = new VariantAxiConverterFactory();
  }
}
