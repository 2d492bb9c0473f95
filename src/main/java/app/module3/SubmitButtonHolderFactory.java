/*
 * Dagger factory that wraps the SubmitButtonModule from its provider in a new SubmitButtonHolder
 * each time get runs; the static create does the same wrapping for a module supplied directly.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitButtonHolderFactory implements Factory<SubmitButtonModule.SubmitButtonHolder> {
  private final Provider<SubmitButtonModule> provider;

  private SubmitButtonHolderFactory(Provider<SubmitButtonModule> provider) {
    this.provider = provider;
  }

  public static SubmitButtonHolderFactory of(Provider<SubmitButtonModule> provider) {
    return new SubmitButtonHolderFactory(provider);
  }

  public static SubmitButtonModule.SubmitButtonHolder create(SubmitButtonModule presenter) {
    return new SubmitButtonModule.SubmitButtonHolder(presenter);
  }

  @Override
  public SubmitButtonModule.SubmitButtonHolder get() {
    return create(provider.get());
  }
}
