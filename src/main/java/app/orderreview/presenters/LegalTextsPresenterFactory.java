/*
 * Dagger factory for LegalTextsPresenter with no dependencies: create always returns one shared
 * factory, built by the holder class when it is first used, while each get call still makes a new
 * presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;

public final class LegalTextsPresenterFactory implements Factory<LegalTextsPresenter> {
  @Override
  public LegalTextsPresenter get() {
    return newInstance();
  }

  public static LegalTextsPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalTextsPresenter newInstance() {
    return new LegalTextsPresenter();
  }

  private static final class InstanceHolder {
    static final LegalTextsPresenterFactory INSTANCE = new LegalTextsPresenterFactory();
  }
}
