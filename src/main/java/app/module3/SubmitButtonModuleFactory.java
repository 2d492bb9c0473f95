/*
 * Dagger factory that builds a new SubmitButtonModule on each get from an EventBus and three
 * ModuleBinder providers of the same type. Because the binders share one type, only their position
 * tells them apart: the first becomes the standard binder, the second the secondary binder, and
 * the third the Google Pay binder.
 */
package app.module3;

import org.greenrobot.eventbus.EventBus;

import modules.ModuleBinder;

import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitButtonModuleFactory implements Factory<SubmitButtonModule> {
  private final Provider<EventBus> eventBusProvider;
  /**
   * Feeds standardBinder; provider2 feeds secondaryBinder and provider3 feeds googlePayBinder.
   */
  private final Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider;
  private final Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider2;
  private final Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider3;

  private SubmitButtonModuleFactory(Provider<EventBus> eventBusProvider, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider2, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider3) {
    this.eventBusProvider = eventBusProvider;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static SubmitButtonModuleFactory of(Provider<EventBus> eventBusProvider, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider2, Provider<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> provider3) {
    return new SubmitButtonModuleFactory(eventBusProvider, provider, provider2, provider3);
  }

  /**
   * Passes its arguments straight to the SubmitButtonModule constructor in the same order.
   */
  public static SubmitButtonModule create(EventBus eventBus, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> standardBinder, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> secondaryBinder, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> googlePayBinder) {
    return new SubmitButtonModule(eventBus, standardBinder, secondaryBinder, googlePayBinder);
  }

  @Override
  public SubmitButtonModule get() {
    // Swapping two binder providers here would still compile but would bind the wrong parts of the
    // button.
    return create(eventBusProvider.get(), provider.get(), provider2.get(), provider3.get());
  }
}
