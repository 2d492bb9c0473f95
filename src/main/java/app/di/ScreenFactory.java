/*
 * Exposes an OrderConfirmationMediator as a StateListener binding by handing the mediator from its
 * provider to ItemDecorations.toCmsBo on each get(). Nothing is cached, and a null result from
 * that call is rejected with NullPointerException.
 */
package app.di;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.OrderConfirmationMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenFactory implements Factory<StateListener> {
  private final Provider<OrderConfirmationMediator> sourceProvider;

  private ScreenFactory(Provider<OrderConfirmationMediator> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static StateListener provideScreen(OrderConfirmationMediator source) {
    return Preconditions.checkNotNullFromProvides(ItemDecorations.toCmsBo(source));
  }

  public static ScreenFactory create(Provider<OrderConfirmationMediator> sourceProvider) {
    return new ScreenFactory(sourceProvider);
  }

  @Override
  public StateListener get() {
    return provideScreen(sourceProvider.get());
  }
}
