package app.di;

import static provision.ProvisionChecks.checkNotNull;

import provision.InstanceProvider;
import provision.ProvisionFactory;
import account.tracking.NewAccountCheckoutTracking;
import account.tracking.TrackingCodes;

/**
 * Provides TrackingCodes by adapting the new-account checkout tracking object.
 */
public final class ConfigFactory2 implements ProvisionFactory<TrackingCodes> {
  private final InstanceProvider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider;

  private ConfigFactory2(
      InstanceProvider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
    this.newAccountCheckoutTrackingProvider = newAccountCheckoutTrackingProvider;
  }

  @Override
  public TrackingCodes get() {
    return provideTrackingCodes(newAccountCheckoutTrackingProvider.get());
  }

  public static ConfigFactory2 create(
      InstanceProvider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
    return new ConfigFactory2(newAccountCheckoutTrackingProvider);
  }

  /**
   * The value from ScreenProvisions.asPresenter is passed through checkNotNull before it is handed
   * out.
   */
  public static TrackingCodes provideTrackingCodes(
      NewAccountCheckoutTracking newAccountCheckoutTracking) {
    return checkNotNull(ScreenProvisions.asPresenter(newAccountCheckoutTracking));
  }
}
