package app.di;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.GiftWrapMediator;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes GiftWrapMediator as StateListener.
 */
public final class CmsCallbacksFactory implements e_2<StateListener> {
  private final j_2<GiftWrapMediator> hostProvider;

  private CmsCallbacksFactory(j_2<GiftWrapMediator> hostProvider) {
    this.hostProvider = hostProvider;
  }

  public static CmsCallbacksFactory create(j_2<GiftWrapMediator> hostProvider) {
    return new CmsCallbacksFactory(hostProvider);
  }

  /**
   * The binding is an identity pass-through in ListDecorationModule.
   */
  public static StateListener provideCmsCallbacks(GiftWrapMediator host) {
    return i_2.d(ListDecorationModule.provideCmsCallbacks(host));
  }

  @Override
  public StateListener get() {
    return provideCmsCallbacks(hostProvider.get());
  }
}
