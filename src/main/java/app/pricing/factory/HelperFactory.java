/*
 * Supplies DeliveryOptionSpinnerPresenter instances built from a Context. create keeps the context
 * provider, and each get resolves it and passes it to provideHelper, which constructs a new
 * presenter every time.
 */
package app.pricing.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelperFactory implements Factory<DeliveryOptionSpinnerPresenter> {
  private final Provider<Context> context;

  private HelperFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override public DeliveryOptionSpinnerPresenter get() {
    return provideHelper(context.get());
  }

  public static HelperFactory create(Provider<Context> context) {
    return new HelperFactory(context);
  }

  public static DeliveryOptionSpinnerPresenter provideHelper(Context context) {
    return new DeliveryOptionSpinnerPresenter(context);
  }
}
