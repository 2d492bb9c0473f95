/*
 * Supplies CreditTermsPostConverter objects through dagger's Factory. Every get() delegates to
 * createInstance(), which constructs a new converter, and getInstance() returns the single factory
 * created when InstanceHolder is first loaded.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class CreditTermsPostConverterFactory implements Factory<CreditTermsPostConverter> {
  @Override
  public CreditTermsPostConverter get() {
    return createInstance();
  }

  public static CreditTermsPostConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditTermsPostConverter createInstance() {
    return new CreditTermsPostConverter();
  }

  private static final class InstanceHolder {
    static final CreditTermsPostConverterFactory INSTANCE = new CreditTermsPostConverterFactory();
  }
}
