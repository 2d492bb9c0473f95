/*
 * Dagger factory that builds an EditEasyPayPresenter on demand: create only stores the EventBus
 * provider, and each get call asks that provider for a bus and passes it to newInstance, so every
 * get returns a new presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class EditEasyPayFactory implements Factory<EditEasyPayPresenter> {
  private final Provider<EventBus> provider;

  private EditEasyPayFactory(Provider<EventBus> provider) {
    this.provider = provider;
  }

  @Override
  public EditEasyPayPresenter get() {
    // The bus is resolved here on each call, not when the factory is created.
    return newInstance(provider.get());
  }

  public static EditEasyPayFactory create(Provider<EventBus> provider) {
    return new EditEasyPayFactory(provider);
  }

  public static EditEasyPayPresenter newInstance(EventBus eventBus) {
    return new EditEasyPayPresenter(eventBus);
  }
}
