package app.di;

import com.evtetra.restapi.CheckoutProductApi;

import app.api.builders.CheckoutProductApiBuilder;
import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the checkout product API from a builder obtained on each get call, delegating to the API
 * module.
 */
public final class CheckoutProductApiFactory implements ProvisionFactory<CheckoutProductApi> {
  private final InstanceProvider<CheckoutProductApiBuilder> builderProvider;

  private CheckoutProductApiFactory(InstanceProvider<CheckoutProductApiBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CheckoutProductApi get() {
    return provideCheckoutProductApi(builderProvider.get());
  }

  public static CheckoutProductApiFactory create(InstanceProvider<CheckoutProductApiBuilder> builderProvider) {
    return new CheckoutProductApiFactory(builderProvider);
  }

  public static CheckoutProductApi provideCheckoutProductApi(CheckoutProductApiBuilder builder) {
    // Any failure to build the API surfaces here at injection, not at first request.
    return ProvisionChecks.requireProvided(ApiModule.provideCheckoutProductApi(builder));
  }
}
