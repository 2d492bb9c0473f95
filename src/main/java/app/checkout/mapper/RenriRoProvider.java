/*
 * Stores the provider of the list converter from CreditTerms to ObvaLorBO and waits until get() to
 * resolve it. get() passes the resolved converter through newInstance, so each call gives a new
 * CreditTermsListConverter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that produces an CreditTermsListConverter from the credit terms list converter, despite
 * the class name.
 */
public final class RenriRoProvider implements Factory<CreditTermsListConverter> {
  private final Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> creditTermsConverterProvider;

  private RenriRoProvider(
      Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> creditTermsConverterProvider) {
    this.creditTermsConverterProvider = creditTermsConverterProvider;
  }

  /**
   * The constructor is private, so this is the entry point; it only stores the provider and does
   * not call it.
   */
  public static RenriRoProvider create(
      Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> creditTermsConverterProvider) {
    return new RenriRoProvider(creditTermsConverterProvider);
  }

  public static CreditTermsListConverter newInstance(
      Converter<List<CreditTerms>, List<ObvaLorBO>> creditTermsConverter) {
    return new CreditTermsListConverter(creditTermsConverter);
  }

  @Override
  public CreditTermsListConverter get() {
    // The provider is queried on every call, so whether the wrapped converter is shared is up to
    // that provider.
    return newInstance(creditTermsConverterProvider.get());
  }
}
