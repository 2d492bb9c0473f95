package app.di;

import com.evtetra.restapi.CreditTermsApi;

import app.api.builders.CreditTermsApiBuilder;
import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the credit terms API from a builder obtained on each get call, delegating to the API
 * module.
 */
public final class CreditTermsApiFactory implements ProvisionFactory<CreditTermsApi> {
  private final InstanceProvider<CreditTermsApiBuilder> builderProvider;

  private CreditTermsApiFactory(InstanceProvider<CreditTermsApiBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CreditTermsApi get() {
    return provideCreditTermsApi(builderProvider.get());
  }

  public static CreditTermsApiFactory create(InstanceProvider<CreditTermsApiBuilder> builderProvider) {
    return new CreditTermsApiFactory(builderProvider);
  }

  public static CreditTermsApi provideCreditTermsApi(CreditTermsApiBuilder builder) {
    // A missing API from the module fails here, at injection time.
    return ProvisionChecks.requireProvided(ApiModule.provideCreditTermsApi(builder));
  }
}
