/*
 * Dagger factory that produces EasyPayBillingTermsPresenter.Factory objects: create stores the
 * presenter provider, and each get call takes a presenter from it and passes it to newInstance,
 * which wraps that presenter in a new nested Factory.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class PresenterHolderFactory implements dagger.internal.Factory<EasyPayBillingTermsPresenter.Factory> {
  private final Provider<EasyPayBillingTermsPresenter> provider;

  private PresenterHolderFactory(Provider<EasyPayBillingTermsPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public EasyPayBillingTermsPresenter.Factory get() {
    return newInstance(provider.get());
  }

  public static PresenterHolderFactory create(Provider<EasyPayBillingTermsPresenter> provider) {
    return new PresenterHolderFactory(provider);
  }

  public static EasyPayBillingTermsPresenter.Factory newInstance(
      EasyPayBillingTermsPresenter presenter) {
    return new EasyPayBillingTermsPresenter.Factory(presenter);
  }
}
