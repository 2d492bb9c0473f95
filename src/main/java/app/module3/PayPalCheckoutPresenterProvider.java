/*
 * Dagger factory for PayPalCheckoutPresenter. create keeps providers for the event bus and the
 * SectionTracker. Each get call pulls one of each and passes them to newInstance, which calls the
 * constructor, so every call returns a new presenter.
 */
package app.module3;

import app.checkout5.SectionTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPalCheckoutPresenterProvider implements Factory<PayPalCheckoutPresenter> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<SectionTracker> accessibilityHelperProvider;

  private PayPalCheckoutPresenterProvider(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<SectionTracker> accessibilityHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  @Override
  public PayPalCheckoutPresenter get() {
    // The bus is fetched before the tracker, matching the constructor's parameter order.
    return newInstance(eventBusProvider.get(), accessibilityHelperProvider.get());
  }

  public static PayPalCheckoutPresenterProvider create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<SectionTracker> accessibilityHelperProvider) {
    return new PayPalCheckoutPresenterProvider(eventBusProvider, accessibilityHelperProvider);
  }

  public static PayPalCheckoutPresenter newInstance(org.greenrobot.eventbus.EventBus eventBus,
      SectionTracker accessibilityHelper) {
    return new PayPalCheckoutPresenter(eventBus, accessibilityHelper);
  }
}
