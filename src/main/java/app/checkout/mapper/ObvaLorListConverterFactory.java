/*
 * Wires the per-item ObvaLorBO converter into an ObvaLorListConverter for dagger. create() keeps
 * the provider, and get() resolves it and passes the result to createConverter(), which calls the
 * constructor.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ObvaLorListConverter. The per-item converter is resolved from its provider on each
 * get().
 */
public final class ObvaLorListConverterFactory implements Factory<ObvaLorListConverter> {
  private final Provider<Converter<CreditTerms, ObvaLorBO>> obvaLorConverterProvider;

  /**
   * Private, so instances come only through create().
   */
  private ObvaLorListConverterFactory(
      Provider<Converter<CreditTerms, ObvaLorBO>> obvaLorConverterProvider) {
    this.obvaLorConverterProvider = obvaLorConverterProvider;
  }

  public static ObvaLorListConverterFactory create(
      Provider<Converter<CreditTerms, ObvaLorBO>> obvaLorConverterProvider) {
    return new ObvaLorListConverterFactory(obvaLorConverterProvider);
  }

  /**
   * Lets callers build the list converter from a ready item converter without a provider.
   */
  public static ObvaLorListConverter createConverter(
      Converter<CreditTerms, ObvaLorBO> obvaLorConverter) {
    return new ObvaLorListConverter(obvaLorConverter);
  }

  @Override
  public ObvaLorListConverter get() {
    return createConverter(obvaLorConverterProvider.get());
  }
}
