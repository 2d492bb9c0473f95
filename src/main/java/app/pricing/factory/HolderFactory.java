/*
 * Builds DeliveryOptionSpinnerPresenter.DeliveryOptionViewHolder objects, each from a presenter
 * resolved through the stored provider at the moment get is called.
 */
package app.pricing.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HolderFactory implements Factory<DeliveryOptionSpinnerPresenter.DeliveryOptionViewHolder> {
  private final Provider<DeliveryOptionSpinnerPresenter> provider;

  private HolderFactory(Provider<DeliveryOptionSpinnerPresenter> provider) {
    this.provider = provider;
  }

  @Override public DeliveryOptionSpinnerPresenter.DeliveryOptionViewHolder get() {
    return provideHolder(provider.get());
  }

  public static HolderFactory create(Provider<DeliveryOptionSpinnerPresenter> provider) {
    return new HolderFactory(provider);
  }

  /**
   * The resolved presenter is handed to the holder's constructor; whether holders share a
   * presenter depends on what the provider returns.
   */
  public static DeliveryOptionSpinnerPresenter.DeliveryOptionViewHolder provideHolder(
      DeliveryOptionSpinnerPresenter provider) {
    return new DeliveryOptionSpinnerPresenter.DeliveryOptionViewHolder(provider);
  }
}
