/*
 * Dagger factory for EmptyModuleViewHolder. create stores a provider of presenters, and each get
 * call asks it for a presenter and wraps that presenter in a new holder through newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyModuleViewHolderProvider
    implements Factory<EmptyModulePresenter.EmptyModuleViewHolder> {
  private final Provider<EmptyModulePresenter> provider;

  private EmptyModuleViewHolderProvider(Provider<EmptyModulePresenter> provider) {
    this.provider = provider;
  }

  @Override
  public EmptyModulePresenter.EmptyModuleViewHolder get() {
    // Whether holders share a presenter depends on the injected provider, since this factory only
    // wraps what it is given.
    return newHolder(provider.get());
  }

  public static EmptyModuleViewHolderProvider create(Provider<EmptyModulePresenter> provider) {
    return new EmptyModuleViewHolderProvider(provider);
  }

  public static EmptyModulePresenter.EmptyModuleViewHolder newHolder(
      EmptyModulePresenter presenter) {
    return new EmptyModulePresenter.EmptyModuleViewHolder(presenter);
  }
}
