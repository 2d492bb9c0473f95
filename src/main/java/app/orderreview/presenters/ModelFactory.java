/*
 * Dagger factory that builds a WaitlistRefundPresenter on demand: create only stores the EventBus
 * provider, and each get call resolves a bus from it and passes it to newInstance, so every get
 * returns a new presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ModelFactory implements Factory<WaitlistRefundPresenter> {
  private final Provider<EventBus> provider;

  private ModelFactory(Provider<EventBus> provider) {
    this.provider = provider;
  }

  @Override
  public WaitlistRefundPresenter get() {
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<EventBus> provider) {
    return new ModelFactory(provider);
  }

  public static WaitlistRefundPresenter newInstance(EventBus eventBus) {
    return new WaitlistRefundPresenter(eventBus);
  }
}
