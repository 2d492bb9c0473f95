/*
 * Dagger factory that wraps a LegalTextsPresenter in its LegalTextsHolder binder: create stores
 * the presenter provider, and each get call pulls a presenter from it and passes it to
 * newInstance, which builds a new holder around that presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class LegalTextsHolderFactory implements dagger.internal.Factory<LegalTextsPresenter.LegalTextsHolder> {
  private final Provider<LegalTextsPresenter> provider;

  private LegalTextsHolderFactory(Provider<LegalTextsPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public LegalTextsPresenter.LegalTextsHolder get() {
    return newInstance(provider.get());
  }

  public static LegalTextsHolderFactory create(Provider<LegalTextsPresenter> provider) {
    return new LegalTextsHolderFactory(provider);
  }

  public static LegalTextsPresenter.LegalTextsHolder newInstance(LegalTextsPresenter presenter) {
    return new LegalTextsPresenter.LegalTextsHolder(presenter);
  }
}
