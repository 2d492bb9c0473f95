/*
 * Dagger factory that builds an EditAdditionalInfoItemFactory around the EditAdditionalInfoItem
 * its provider supplies, reading the provider once per get().
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAdditionalInfoItemFactoryProvider implements Factory<EditAdditionalInfoItem.EditAdditionalInfoItemFactory> {
  private final Provider<EditAdditionalInfoItem> factory;

  private EditAdditionalInfoItemFactoryProvider(Provider<EditAdditionalInfoItem> factory) {
    this.factory = factory;
  }

  @Override
  public EditAdditionalInfoItem.EditAdditionalInfoItemFactory get() {
    return createFactory(factory.get());
  }

  public static EditAdditionalInfoItemFactoryProvider create(
      Provider<EditAdditionalInfoItem> factory) {
    return new EditAdditionalInfoItemFactoryProvider(factory);
  }

  /**
   * Static helper usable with an item already at hand; it only calls the factory's constructor.
   */
  public static EditAdditionalInfoItem.EditAdditionalInfoItemFactory createFactory(
      EditAdditionalInfoItem factory) {
    return new EditAdditionalInfoItem.EditAdditionalInfoItemFactory(factory);
  }
}
