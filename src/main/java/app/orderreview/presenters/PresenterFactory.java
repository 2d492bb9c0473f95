/*
 * Dagger factory for EasyPayBillingTermsPresenter with no dependencies: create always returns one
 * shared factory, built by the holder class when it is first used, while each get call creates a
 * new presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<EasyPayBillingTermsPresenter> {
  @Override
  public EasyPayBillingTermsPresenter get() {
    return newInstance();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EasyPayBillingTermsPresenter newInstance() {
    return new EasyPayBillingTermsPresenter();
  }

  private static final class InstanceHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
