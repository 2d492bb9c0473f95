package app.di;

import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.alerts.CheckoutSource;
import account.tracking.NewAccountCheckoutTracking;

/**
 * Despite the class name, this yields a CheckoutSource built from the new-account checkout
 * tracking.
 */
public final class CheckoutSourceFactory implements Factory<CheckoutSource> {
  private final Provider<NewAccountCheckoutTracking> backStackProvider;

  private CheckoutSourceFactory(Provider<NewAccountCheckoutTracking> backStackProvider) {
    this.backStackProvider = backStackProvider;
  }

  @Override
  public CheckoutSource get() {
    return provideImageLoader(backStackProvider.get());
  }

  public static CheckoutSourceFactory create(Provider<NewAccountCheckoutTracking> backStackProvider) {
    return new CheckoutSourceFactory(backStackProvider);
  }

  public static CheckoutSource provideImageLoader(NewAccountCheckoutTracking the) {
    // checkNotNullFromProvides fails if the conversion returns nothing.
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.asViewModel(the));
  }
}
