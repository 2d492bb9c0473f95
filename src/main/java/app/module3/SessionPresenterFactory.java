package app.module3;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RelatedProduct2 on each get, using the event bus the provider returns at that time.
 */
public final class SessionPresenterFactory implements Factory<RelatedProduct2> {
  private final Provider<EventBus> provider;

  private SessionPresenterFactory(Provider<EventBus> provider) {
    this.provider = provider;
  }

  public static SessionPresenterFactory of(Provider<EventBus> provider) {
    return new SessionPresenterFactory(provider);
  }

  public static RelatedProduct2 create(EventBus eventBus) {
    return new RelatedProduct2(eventBus);
  }

  @Override
  public RelatedProduct2 get() {
    return create(provider.get());
  }
}
