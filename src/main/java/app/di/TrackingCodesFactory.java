package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Provider;
import dagger.internal.Factory;
import account.tracking.NewAccountCheckoutTracking;
import account.tracking.TrackingCodes;

/**
 * Provides TrackingCodes by adapting the new-account checkout tracking object.
 */
public final class TrackingCodesFactory implements Factory<TrackingCodes> {
  private final Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider;

  private TrackingCodesFactory(
      Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
    this.newAccountCheckoutTrackingProvider = newAccountCheckoutTrackingProvider;
  }

  @Override
  public TrackingCodes get() {
    return provideTrackingCodes(newAccountCheckoutTrackingProvider.get());
  }

  public static TrackingCodesFactory create(
      Provider<NewAccountCheckoutTracking> newAccountCheckoutTrackingProvider) {
    return new TrackingCodesFactory(newAccountCheckoutTrackingProvider);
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
