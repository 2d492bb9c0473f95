/*
 * Dagger factory that produces WaitlistRefundPresenter.Factory objects: create stores the
 * presenter provider, and each get call takes a presenter from it and passes it to newInstance,
 * which wraps that presenter in a new nested Factory.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class SectionHolderFactory implements dagger.internal.Factory<WaitlistRefundPresenter.Factory> {
  private final Provider<WaitlistRefundPresenter> provider;

  private SectionHolderFactory(Provider<WaitlistRefundPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public WaitlistRefundPresenter.Factory get() {
    return newInstance(provider.get());
  }

  public static SectionHolderFactory create(Provider<WaitlistRefundPresenter> provider) {
    return new SectionHolderFactory(provider);
  }

  public static WaitlistRefundPresenter.Factory newInstance(WaitlistRefundPresenter presenter) {
    return new WaitlistRefundPresenter.Factory(presenter);
  }
}
