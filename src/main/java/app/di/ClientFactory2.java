package app.di;

import static provision.ProvisionChecks.checkNotNull;

import items.ItemList.Decorator;
import provision.InstanceProvider;
import provision.ProvisionFactory;
import app.cart.decoration.SavedItemsDividerDecoration;

/**
 * Provides the saved-items divider decoration as an ItemList.Decorator.
 */
public final class ClientFactory2 implements ProvisionFactory<Decorator> {
  private final InstanceProvider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider;

  private ClientFactory2(
      InstanceProvider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider) {
    this.savedItemsDividerDecorationProvider = savedItemsDividerDecorationProvider;
  }

  @Override
  public Decorator get() {
    return provideCallback(savedItemsDividerDecorationProvider.get());
  }

  public static ClientFactory2 create(
      InstanceProvider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider) {
    return new ClientFactory2(savedItemsDividerDecorationProvider);
  }

  /**
   * SavedItemsModule.asCallback adapts the divider; checkNotNull rejects a null result at
   * provision time.
   */
  public static Decorator provideCallback(
      SavedItemsDividerDecoration savedItemsDividerDecoration) {
    return checkNotNull(SavedItemsModule.asCallback(savedItemsDividerDecoration));
  }
}
