package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for PaymentMethodPresenter taking an event bus and a section tracker, both
 * resolved fresh on each get().
 */
public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenter> {
  private final Provider<EventBus> provider;

  private final Provider<SectionTracker> secondProvider;

  private PaymentMethodPresenterFactory(Provider<EventBus> provider,
      Provider<SectionTracker> secondProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    return newInstance(provider.get(), secondProvider.get());
  }

  public static PaymentMethodPresenterFactory create(Provider<EventBus> provider,
      Provider<SectionTracker> secondProvider) {
    return new PaymentMethodPresenterFactory(provider, secondProvider);
  }

  /**
   * Argument order matches the presenter constructor: bus first, tracker second.
   */
  public static PaymentMethodPresenter newInstance(EventBus eventBus, SectionTracker sectionTracker) {
    return new PaymentMethodPresenter(eventBus, sectionTracker);
  }
}
