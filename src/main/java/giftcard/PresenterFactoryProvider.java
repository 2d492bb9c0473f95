/*
 * Factory for GiftCardPresenter.PresenterFactory, the binder that wraps one presenter. get takes a
 * presenter from presenterProvider, and newInstance hands it to the PresenterFactory constructor,
 * which passes it on to BaseModelView.BaseViewBinder. A new binder is made on every call, around
 * whatever presenter the provider yields.
 */
package giftcard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactoryProvider implements Factory<GiftCardPresenter.PresenterFactory> {
  private final Provider<GiftCardPresenter> presenterProvider;

  private PresenterFactoryProvider(Provider<GiftCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GiftCardPresenter.PresenterFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static PresenterFactoryProvider create(Provider<GiftCardPresenter> presenterProvider) {
    return new PresenterFactoryProvider(presenterProvider);
  }

  /**
   * Proxies {@link GiftCardPresenter.PresenterFactory#PresenterFactory(GiftCardPresenter)}.
   */
  public static GiftCardPresenter.PresenterFactory newInstance(GiftCardPresenter presenter) {
    return new GiftCardPresenter.PresenterFactory(presenter);
  }
}
