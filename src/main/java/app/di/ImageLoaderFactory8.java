package app.di;

import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;
import app.alerts.CheckoutSource;
import account.tracking.NewAccountCheckoutTracking;

/**
 * Despite the class name, this yields a CheckoutSource built from the new-account checkout
 * tracking.
 */
public final class ImageLoaderFactory8 implements ProvisionFactory<CheckoutSource> {
  private final InstanceProvider<NewAccountCheckoutTracking> backStackProvider;

  private ImageLoaderFactory8(InstanceProvider<NewAccountCheckoutTracking> backStackProvider) {
    this.backStackProvider = backStackProvider;
  }

  @Override
  public CheckoutSource get() {
    return provideImageLoader(backStackProvider.get());
  }

  public static ImageLoaderFactory8 create(InstanceProvider<NewAccountCheckoutTracking> backStackProvider) {
    return new ImageLoaderFactory8(backStackProvider);
  }

  public static CheckoutSource provideImageLoader(NewAccountCheckoutTracking the) {
    // requireProvided fails if the conversion returns nothing.
    return ProvisionChecks.requireProvided(ScreenProvisions.asViewModel(the));
  }
}
