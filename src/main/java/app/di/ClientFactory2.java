/*
 * Dagger factory for a Decorator. On every get() it takes a SavedItemsDividerDecoration from its
 * provider and passes it to SavedItemsModule.asCallback. checkNotNull rejects a null result with a
 * NullPointerException, and nothing is cached between calls.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.decorations.HeaderDecoration.Decorator;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.cart.decoration.SavedItemsDividerDecoration;

public final class ClientFactory2 implements Factory<Decorator> {
  private final Provider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider;

  private ClientFactory2(
      Provider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider) {
    this.savedItemsDividerDecorationProvider = savedItemsDividerDecorationProvider;
  }

  @Override
  public Decorator get() {
    return provideCallback(savedItemsDividerDecorationProvider.get());
  }

  public static ClientFactory2 create(
      Provider<SavedItemsDividerDecoration> savedItemsDividerDecorationProvider) {
    return new ClientFactory2(savedItemsDividerDecorationProvider);
  }

  public static Decorator provideCallback(
      SavedItemsDividerDecoration savedItemsDividerDecoration) {
    return checkNotNull(SavedItemsModule.asCallback(savedItemsDividerDecoration));
  }
}
