package app.di9;

import app.alerts.CheckoutSource;
import app.factory.analytics.SignInTracker;

/**
 * Exposes SignInTracker as a CheckoutSource.
 */
public final class GatewayFactory implements yq0.e_2<CheckoutSource> {
  private final yq0.j_2<SignInTracker> gatewayProvider;

  private GatewayFactory(yq0.j_2<SignInTracker> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public CheckoutSource get() {
    // A new SignInTracker is resolved on each call.
    return provideInstance(gatewayProvider.get());
  }

  public static GatewayFactory create(yq0.j_2<SignInTracker> gatewayProvider) {
    return new GatewayFactory(gatewayProvider);
  }

  public static CheckoutSource provideInstance(SignInTracker gateway) {
    return yq0.i_2.d(ModuleProviders2.provideGateway(gateway));
  }
}
