/*
 * Produces a CreditTermsApi by passing a builder from its provider to ApiModule.
 */
package app.di;

import com.evtetra.restapi.CreditTermsApi;

import app.api.builders.CreditTermsApiBuilder;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CreditTermsApiFactory implements Factory<CreditTermsApi> {
  private final Provider<CreditTermsApiBuilder> builderProvider;

  private CreditTermsApiFactory(Provider<CreditTermsApiBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CreditTermsApi get() {
    // The builder is resolved on each call and nothing is stored, so every get() reaches ApiModule
    // again.
    return provideCreditTermsApi(builderProvider.get());
  }

  public static CreditTermsApiFactory create(Provider<CreditTermsApiBuilder> builderProvider) {
    return new CreditTermsApiFactory(builderProvider);
  }

  public static CreditTermsApi provideCreditTermsApi(CreditTermsApiBuilder builder) {
    // A null from ApiModule turns into a NullPointerException here, so the failure shows at this
    // binding.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideCreditTermsApi(builder));
  }
}
