/*
 * Creates a PromoCodeHolder around a PromoCodePresenter, taken either from a provider or passed
 * directly to newInstance.
 */
package app.orderreview.presenters;

import app.orderreview.presenters.PromoCodePresenter.PromoCodeHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeHolderFactory implements Factory<PromoCodeHolder> {
  private final Provider<PromoCodePresenter> presenterProvider;

  private PromoCodeHolderFactory(Provider<PromoCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromoCodeHolder get() {
    // Builds a new holder on each call, with whatever presenter the provider returns at that
    // moment.
    return newInstance(presenterProvider.get());
  }

  public static PromoCodeHolderFactory create(Provider<PromoCodePresenter> presenterProvider) {
    return new PromoCodeHolderFactory(presenterProvider);
  }

  public static PromoCodeHolder newInstance(PromoCodePresenter converter) {
    return new PromoCodeHolder(converter);
  }
}
