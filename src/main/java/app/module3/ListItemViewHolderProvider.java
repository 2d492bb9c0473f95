/*
 * Dagger factory for CheckoutButtonsHolder. create stores a provider of CheckoutButtonsDelegate,
 * and each get call takes a delegate from it and wraps that delegate in a new holder through
 * newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListItemViewHolderProvider
    implements Factory<CheckoutButtonsDelegate.CheckoutButtonsHolder> {
  private final Provider<CheckoutButtonsDelegate> provider;

  private ListItemViewHolderProvider(Provider<CheckoutButtonsDelegate> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutButtonsDelegate.CheckoutButtonsHolder get() {
    // Whether holders share a delegate depends on the injected provider.
    return newHolder(provider.get());
  }

  public static ListItemViewHolderProvider create(Provider<CheckoutButtonsDelegate> provider) {
    return new ListItemViewHolderProvider(provider);
  }

  public static CheckoutButtonsDelegate.CheckoutButtonsHolder newHolder(
      CheckoutButtonsDelegate delegate) {
    return new CheckoutButtonsDelegate.CheckoutButtonsHolder(delegate);
  }
}
