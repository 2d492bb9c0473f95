package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Provider;
import dagger.internal.Factory;
import account.tracking.NewAccountCheckoutTracking;
import account.tracking.TrackingCodes;

/**
 * Provides TrackingCodes by adapting the new-account checkout tracking object.
 */
public final class ConfigFactory2 implements Factory<TrackingCodes> {
  private final Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider;

  private ConfigFactory2(
      Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
    this.newAccountCheckoutTrackingProvider = newAccountCheckoutTrackingProvider;
  }

  @Override
  public TrackingCodes get() {
    return provideTrackingCodes(newAccountCheckoutTrackingProvider.get());
  }

  public static ConfigFactory2 create(
      Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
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
