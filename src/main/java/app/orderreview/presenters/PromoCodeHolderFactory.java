package app.orderreview.presenters;

import app.orderreview.presenters.PromoCodePresenter.PromoCodeHolder;
import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new PromoCodeHolder on each get call, using the presenter supplied by the provider.
 */
public final class PromoCodeHolderFactory implements e_2<PromoCodeHolder> {
  private final j_2<PromoCodePresenter> presenterProvider;

  private PromoCodeHolderFactory(j_2<PromoCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromoCodeHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static PromoCodeHolderFactory create(j_2<PromoCodePresenter> presenterProvider) {
    return new PromoCodeHolderFactory(presenterProvider);
  }

  public static PromoCodeHolder newInstance(PromoCodePresenter converter) {
    return new PromoCodeHolder(converter);
  }
}
