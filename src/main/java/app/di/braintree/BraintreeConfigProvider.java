/*
 * Supplies the BraintreeConfiguration built by BraintreeConfigFactory, both through get() and the
 * static provideBraintreeConfig(). The factory object is a singleton created lazily by the
 * InstanceHolder class on first getInstance().
 */
package app.di.braintree;

import com.evtetra.common.interfaces.BraintreeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BraintreeConfigProvider implements Factory<BraintreeConfiguration> {
  @Override
  public BraintreeConfiguration get() {
    return provideBraintreeConfig();
  }

  public static BraintreeConfigProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static BraintreeConfiguration provideBraintreeConfig() {
    // checkNotNullFromProvides throws if the factory method returns null, so callers never receive
    // a null configuration.
    return Preconditions.checkNotNullFromProvides(BraintreeConfigFactory.provideBraintreeConfiguration());
  }

  private static final class InstanceHolder {
    static final BraintreeConfigProvider instance = new BraintreeConfigProvider();
  }
}
