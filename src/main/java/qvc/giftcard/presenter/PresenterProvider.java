package qvc.giftcard.presenter;

import yq0.e_2;
import yq0.j_2;

/**
 * Wraps a GiftCardPresenter in a Holder; every get() asks the presenter provider again and creates
 * a new Holder.
 */
public final class PresenterProvider implements e_2<GiftCardPresenter.Holder> {
  private final j_2<GiftCardPresenter> presenterProvider;

  private PresenterProvider(j_2<GiftCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static PresenterProvider create(j_2<GiftCardPresenter> presenterProvider) {
    return new PresenterProvider(presenterProvider);
  }

  /**
   * Static so a Holder can be built from an existing presenter without a provider.
   */
  public static GiftCardPresenter.Holder newInstance(GiftCardPresenter presenter) {
    return new GiftCardPresenter.Holder(presenter);
  }

  @Override
  public GiftCardPresenter.Holder get() {
    return newInstance(presenterProvider.get());
  }
}
