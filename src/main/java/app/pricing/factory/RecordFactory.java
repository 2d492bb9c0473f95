/*
 * Creates ShippingOptionPresenter.ShippingOptionViewHolder objects for injection. Each get
 * resolves a presenter from the stored provider and passes it to provideRecord, which wraps it in
 * a new view holder.
 */
package app.pricing.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordFactory implements Factory<ShippingOptionPresenter.ShippingOptionViewHolder> {
  private final Provider<ShippingOptionPresenter> provider;

  private RecordFactory(Provider<ShippingOptionPresenter> provider) {
    this.provider = provider;
  }

  @Override public ShippingOptionPresenter.ShippingOptionViewHolder get() {
    return provideRecord(provider.get());
  }

  public static RecordFactory create(Provider<ShippingOptionPresenter> provider) {
    return new RecordFactory(provider);
  }

  /**
   * Static, so a holder can be built from an existing presenter without a factory.
   */
  public static ShippingOptionPresenter.ShippingOptionViewHolder provideRecord(
      ShippingOptionPresenter provider) {
    return new ShippingOptionPresenter.ShippingOptionViewHolder(provider);
  }
}
