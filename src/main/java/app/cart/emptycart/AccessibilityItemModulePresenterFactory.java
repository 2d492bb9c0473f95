/*
 * Supplies AccessibilityItemModulePresenter instances for dependency injection by holding one
 * provider per constructor argument. On every call, get pulls the event bus, view binder, text
 * binder and section tracker from their providers and hands them to newInstance, which builds a
 * new presenter each time. create builds the factory from providers. newInstance lets callers
 * construct a presenter from ready values without any provider.
 */
package app.cart.emptycart;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.views.shoppingcart.customviews.AccessibilityItemModuleLayout;

import app.checkout5.SectionTracker;
import app.legal.text.TextBinder;

import modules.ModuleBinder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityItemModulePresenterFactory implements Factory<AccessibilityItemModulePresenter> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Typed to the same layout and presenter pair that the presenter's viewBinder field expects.
   */
  private final Provider<ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter>> viewBinderProvider;

  private final Provider<TextBinder> itemStreamProvider;

  private final Provider<SectionTracker> accessibilityDelegateProvider;

  private AccessibilityItemModulePresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter>> viewBinderProvider,
      Provider<TextBinder> itemStreamProvider,
      Provider<SectionTracker> accessibilityDelegateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.itemStreamProvider = itemStreamProvider;
    this.accessibilityDelegateProvider = accessibilityDelegateProvider;
  }

  @Override
  public AccessibilityItemModulePresenter get() {
    // The argument order must match the presenter constructor: event bus, view binder, text
    // binder, section tracker. The text binder lands in the presenter's itemStream field.
    return newInstance(eventBusProvider.get(), viewBinderProvider.get(), itemStreamProvider.get(), accessibilityDelegateProvider.get());
  }

  public static AccessibilityItemModulePresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter>> viewBinderProvider,
      Provider<TextBinder> itemStreamProvider,
      Provider<SectionTracker> accessibilityDelegateProvider) {
    return new AccessibilityItemModulePresenterFactory(eventBusProvider, viewBinderProvider, itemStreamProvider, accessibilityDelegateProvider);
  }

  public static AccessibilityItemModulePresenter newInstance(EventBus eventBus,
      ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter> viewBinder,
      TextBinder itemStream, SectionTracker accessibilityDelegate) {
    return new AccessibilityItemModulePresenter(eventBus, viewBinder, itemStream, accessibilityDelegate);
  }
}
