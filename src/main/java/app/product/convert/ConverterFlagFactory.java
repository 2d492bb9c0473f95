/*
 * Dagger factory for BranoTixConverter. create stores a converter provider and a boolean provider;
 * get resolves both and passes them to newInstance, which calls the constructor directly.
 */
package app.product.convert;

import com.evtetra.common.utils.converters.Converter;

import app.cms.CmsProduct;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.product3.Product2;

/**
 * Pairs a Product2-to-CmsProduct converter with a boolean flag for BranoTixConverter.
 */
public final class ConverterFlagFactory implements Factory<BranoTixConverter> {
  private final Provider<Converter<Product2, CmsProduct>> converter;
  /**
   * Boxed provider. get unboxes its value into the primitive flag parameter, so a null value makes
   * get throw NullPointerException.
   */
  private final Provider<Boolean> flag;

  private ConverterFlagFactory(Provider<Converter<Product2, CmsProduct>> converter,
      Provider<Boolean> flag) {
    this.converter = converter;
    this.flag = flag;
  }

  public static ConverterFlagFactory create(
      Provider<Converter<Product2, CmsProduct>> converter, Provider<Boolean> flag) {
    return new ConverterFlagFactory(converter, flag);
  }

  public static BranoTixConverter newInstance(Converter<Product2, CmsProduct> converter,
      boolean flag) {
    return new BranoTixConverter(converter, flag);
  }

  /**
   * Each call resolves both providers again and returns a new BranoTixConverter.
   */
  @Override
  public BranoTixConverter get() {
    return newInstance(converter.get(), flag.get());
  }
}
