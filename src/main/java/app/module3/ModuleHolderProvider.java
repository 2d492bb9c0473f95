/*
 * Dagger factory for ExpandableTextHolder. create stores a provider of ExpandableTextDelegate, and
 * each get call wraps the delegate it returns in a new holder through newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleHolderProvider implements Factory<ExpandableTextDelegate.ExpandableTextHolder> {
  private final Provider<ExpandableTextDelegate> provider;

  private ModuleHolderProvider(Provider<ExpandableTextDelegate> provider) {
    this.provider = provider;
  }

  @Override
  public ExpandableTextDelegate.ExpandableTextHolder get() {
    // Whether holders share a delegate is up to the injected provider.
    return newHolder(provider.get());
  }

  public static ModuleHolderProvider create(Provider<ExpandableTextDelegate> provider) {
    return new ModuleHolderProvider(provider);
  }

  public static ExpandableTextDelegate.ExpandableTextHolder newHolder(
      ExpandableTextDelegate delegate) {
    return new ExpandableTextDelegate.ExpandableTextHolder(delegate);
  }
}
