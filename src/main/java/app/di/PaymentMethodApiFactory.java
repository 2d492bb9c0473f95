/*
 * Obtains a PaymentMethodApi by taking a PaymentMethodApiBuilder from its provider on each get()
 * and handing it to ApiModule.providePaymentMethodApi.
 */
package app.di;

import com.evtetra.restapi.PaymentMethodApi;

import app.api.builders.PaymentMethodApiBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentMethodApiFactory implements Factory<PaymentMethodApi> {
  private final Provider<PaymentMethodApiBuilder> provider;

  private PaymentMethodApiFactory(Provider<PaymentMethodApiBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentMethodApi get() {
    return providePaymentMethodApi(provider.get());
  }

  public static PaymentMethodApiFactory create(Provider<PaymentMethodApiBuilder> provider) {
    return new PaymentMethodApiFactory(provider);
  }

  public static PaymentMethodApi providePaymentMethodApi(PaymentMethodApiBuilder builder) {
    // A null API from ApiModule raises NullPointerException, so a null PaymentMethodApi never
    // leaves this method.
    return Preconditions.checkNotNull(ApiModule.providePaymentMethodApi(builder));
  }
}
