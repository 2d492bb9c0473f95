/*
 * Adapts the injected ShoppingCartMediator into a StateListener through RecyclerProviders,
 * resolving the mediator on each get().
 */
package app.di;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.ShoppingCartMediator;

import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CmsFactory implements Factory<StateListener> {
  private final Provider<ShoppingCartMediator> mediatorProvider;

  private CmsFactory(Provider<ShoppingCartMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StateListener get() {
    // Nothing is cached here, so each call builds a fresh adaptation from the current mediator.
    return provideCms(mediatorProvider.get());
  }

  public static CmsFactory create(Provider<ShoppingCartMediator> mediatorProvider) {
    return new CmsFactory(mediatorProvider);
  }

  /**
   * Being static, this lets a caller that already holds a mediator convert it without creating a
   * factory.
   */
  public static StateListener provideCms(ShoppingCartMediator mediator) {
    // checkNotNullFromProvides fails injection when the adapter returns nothing.
    return Preconditions.checkNotNullFromProvides(RecyclerProviders.asCmsScreen(mediator));
  }
}
