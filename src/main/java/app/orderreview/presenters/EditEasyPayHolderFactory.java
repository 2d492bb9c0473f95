/*
 * Dagger factory that wraps an EditEasyPayPresenter in its view binder: create stores the
 * presenter provider, and each get call pulls a presenter from it and passes it to newInstance,
 * which builds a new Holder around that presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class EditEasyPayHolderFactory implements dagger.internal.Factory<EditEasyPayPresenter.Holder> {
  private final Provider<EditEasyPayPresenter> provider;

  private EditEasyPayHolderFactory(Provider<EditEasyPayPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public EditEasyPayPresenter.Holder get() {
    return newInstance(provider.get());
  }

  public static EditEasyPayHolderFactory create(Provider<EditEasyPayPresenter> provider) {
    return new EditEasyPayHolderFactory(provider);
  }

  public static EditEasyPayPresenter.Holder newInstance(EditEasyPayPresenter presenter) {
    return new EditEasyPayPresenter.Holder(presenter);
  }
}
