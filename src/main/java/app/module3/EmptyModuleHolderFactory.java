/*
 * Dagger factory that wraps the EmptyModule its provider returns in a new EmptyModuleHolder on
 * each get; create does the same for a module the caller already has.
 */
package app.module3;

import app.module3.EmptyModule.EmptyModuleHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyModuleHolderFactory implements Factory<EmptyModuleHolder> {
  private final Provider<EmptyModule> provider;

  private EmptyModuleHolderFactory(Provider<EmptyModule> provider) {
    this.provider = provider;
  }

  public static EmptyModuleHolderFactory of(Provider<EmptyModule> provider) {
    return new EmptyModuleHolderFactory(provider);
  }

  public static EmptyModuleHolder create(EmptyModule presenter) {
    return new EmptyModuleHolder(presenter);
  }

  @Override
  public EmptyModuleHolder get() {
    return create(provider.get());
  }
}
