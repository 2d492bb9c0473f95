/*
 * Supplies a StateListener by resolving a GiftWrapMediator and passing it to
 * ListDecorationModule.provideCmsCallbacks. That method returns the same object, so the listener
 * is the mediator itself.
 */
package app.di;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.GiftWrapMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsCallbacksFactory implements Factory<StateListener> {
  private final Provider<GiftWrapMediator> hostProvider;

  private CmsCallbacksFactory(Provider<GiftWrapMediator> hostProvider) {
    this.hostProvider = hostProvider;
  }

  public static CmsCallbacksFactory create(Provider<GiftWrapMediator> hostProvider) {
    return new CmsCallbacksFactory(hostProvider);
  }

  public static StateListener provideCmsCallbacks(GiftWrapMediator host) {
    // Because of this null check, a null mediator fails at injection time with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ListDecorationModule.provideCmsCallbacks(host));
  }

  @Override
  public StateListener get() {
    return provideCmsCallbacks(hostProvider.get());
  }
}
