/*
 * Dagger factory that produces OptionsPresenter2.Factory objects: create stores the presenter
 * provider, and each get call takes a presenter from it and hands it to newInstance, which wraps
 * it in a new nested Factory.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class ItemHolderFactory implements dagger.internal.Factory<OptionsPresenter2.Factory> {
  private final Provider<OptionsPresenter2> provider;

  private ItemHolderFactory(Provider<OptionsPresenter2> provider) {
    this.provider = provider;
  }

  @Override
  public OptionsPresenter2.Factory get() {
    return newInstance(provider.get());
  }

  public static ItemHolderFactory create(Provider<OptionsPresenter2> provider) {
    return new ItemHolderFactory(provider);
  }

  public static OptionsPresenter2.Factory newInstance(OptionsPresenter2 presenter) {
    return new OptionsPresenter2.Factory(presenter);
  }
}
