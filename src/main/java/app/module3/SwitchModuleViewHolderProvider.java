/*
 * Dagger factory for SwitchModuleViewHolder. create stores a provider of presenters, and each get
 * call takes a presenter from it and wraps that presenter in a new holder through newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchModuleViewHolderProvider
    implements Factory<SwitchModulePresenter.SwitchModuleViewHolder> {
  private final Provider<SwitchModulePresenter> provider;

  private SwitchModuleViewHolderProvider(Provider<SwitchModulePresenter> provider) {
    this.provider = provider;
  }

  @Override
  public SwitchModulePresenter.SwitchModuleViewHolder get() {
    // Whether holders share a presenter depends on the injected provider.
    return newHolder(provider.get());
  }

  public static SwitchModuleViewHolderProvider create(Provider<SwitchModulePresenter> provider) {
    return new SwitchModuleViewHolderProvider(provider);
  }

  public static SwitchModulePresenter.SwitchModuleViewHolder newHolder(
      SwitchModulePresenter presenter) {
    return new SwitchModulePresenter.SwitchModuleViewHolder(presenter);
  }
}
