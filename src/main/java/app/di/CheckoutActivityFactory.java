/*
 * Exposes the CheckoutActivity held by an ActivityModule2 instance as a Dagger Factory; get()
 * delegates to the static provider, which rejects a null result with NullPointerException.
 */
package app.di;

import com.evtetra.v2.checkout.activity.CheckoutActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutActivityFactory implements Factory<CheckoutActivity> {
  private final ActivityModule2 component;

  private CheckoutActivityFactory(ActivityModule2 component) {
    this.component = component;
  }

  /**
   * The module instance is the only input; no provider sits in between, because the activity comes
   * straight from the module.
   */
  public static CheckoutActivityFactory create(ActivityModule2 component) {
    return new CheckoutActivityFactory(component);
  }

  public static CheckoutActivity provideCheckoutActivity(ActivityModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutActivity());
  }

  @Override
  public CheckoutActivity get() {
    return provideCheckoutActivity(component);
  }
}
