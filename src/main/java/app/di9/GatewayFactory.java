/*
 * Exposes the SignInTracker from its provider as a CheckoutSource. ModuleProviders2.provideGateway
 * returns the same object it receives, so the null check rejects a null tracker.
 */
package app.di9;

import app.alerts.CheckoutSource;
import app.factory.analytics.SignInTracker;

public final class GatewayFactory implements dagger.internal.Factory<CheckoutSource> {
  private final dagger.internal.Provider<SignInTracker> gatewayProvider;

  private GatewayFactory(dagger.internal.Provider<SignInTracker> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public CheckoutSource get() {
    // No new object is made here; the caller receives the tracker itself.
    return provideInstance(gatewayProvider.get());
  }

  public static GatewayFactory create(dagger.internal.Provider<SignInTracker> gatewayProvider) {
    return new GatewayFactory(gatewayProvider);
  }

  public static CheckoutSource provideInstance(SignInTracker gateway) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ModuleProviders2.provideGateway(gateway));
  }
}
