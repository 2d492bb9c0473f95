/*
 * Dagger factory that produces a GenericEmptyModuleHolder around the GenericEmptyModule its
 * provider gives; get asks the provider anew on each call, and create serves callers that already
 * hold a module.
 */
package app.module3;

import app.module3.GenericEmptyModule.GenericEmptyModuleHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenericEmptyModuleHolderFactory implements Factory<GenericEmptyModuleHolder> {
  private final Provider<GenericEmptyModule> provider;

  private GenericEmptyModuleHolderFactory(Provider<GenericEmptyModule> provider) {
    this.provider = provider;
  }

  public static GenericEmptyModuleHolderFactory of(Provider<GenericEmptyModule> provider) {
    return new GenericEmptyModuleHolderFactory(provider);
  }

  public static GenericEmptyModuleHolder create(GenericEmptyModule presenter) {
    return new GenericEmptyModuleHolder(presenter);
  }

  @Override
  public GenericEmptyModuleHolder get() {
    // A new holder is made every time, even if the provider returns the same module again.
    return create(provider.get());
  }
}
