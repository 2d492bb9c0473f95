package giftcard;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for GiftCardPresenter.PresenterFactory wrapping a presenter from the given provider.
 */
public final class PresenterFactoryProvider implements e_2<GiftCardPresenter.PresenterFactory> {
  private final j_2<GiftCardPresenter> presenterProvider;

  private PresenterFactoryProvider(j_2<GiftCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GiftCardPresenter.PresenterFactory get() {
    // A new factory is made on each call, around whatever presenter the provider returns.
    return newInstance(presenterProvider.get());
  }

  public static PresenterFactoryProvider create(j_2<GiftCardPresenter> presenterProvider) {
    // Stores the provider only; no presenter is built until get.
    return new PresenterFactoryProvider(presenterProvider);
  }

  /**
   * Proxies {@link GiftCardPresenter.PresenterFactory#PresenterFactory(GiftCardPresenter)}.
   */
  public static GiftCardPresenter.PresenterFactory newInstance(GiftCardPresenter presenter) {
    return new GiftCardPresenter.PresenterFactory(presenter);
  }
}
