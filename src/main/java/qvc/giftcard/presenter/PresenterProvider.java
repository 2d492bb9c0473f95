/*
 * Dagger factory for GiftCardPresenter.Holder. Each get call asks the presenter provider for a
 * presenter and wraps it in a new Holder.
 */
package qvc.giftcard.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterProvider implements Factory<GiftCardPresenter.Holder> {
  private final Provider<GiftCardPresenter> presenterProvider;

  private PresenterProvider(Provider<GiftCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static PresenterProvider create(Provider<GiftCardPresenter> presenterProvider) {
    return new PresenterProvider(presenterProvider);
  }

  public static GiftCardPresenter.Holder newInstance(GiftCardPresenter presenter) {
    return new GiftCardPresenter.Holder(presenter);
  }

  @Override
  public GiftCardPresenter.Holder get() {
    // Whether holders share a presenter depends only on how presenterProvider is scoped.
    return newInstance(presenterProvider.get());
  }
}
