/*
 * Dagger factory assembling a ShippingAddressPresenter from an EventBus, an OffsetProvider, a
 * ModuleBinder for ShippingAddressLayout and a SettingsRegistry. create stores one provider per
 * dependency, and each get() reads all four in constructor order to build a new presenter through
 * newInstance. The presenter posts address events on the bus, applies the offset provider to rows
 * that need the big offset, and leaves extra binding to the module binder. It reads its edit
 * toggle from the settings.
 */
package shippingaddress;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.views.shippingaddress.customviews.ShippingAddressLayout;

import app.checkout5.OffsetProvider;

import org.greenrobot.eventbus.EventBus;
import modules.ModuleBinder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingAddressDependencyFactory implements Factory<ShippingAddressPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OffsetProvider> offsetProvider;

  /**
   * The binder supplied here runs last in ShippingAddressPresenter.onLayoutReady, after the
   * presenter has wired the row.
   */
  private final Provider<ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter>> moduleBinderProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  private ShippingAddressDependencyFactory(Provider<EventBus> eventBusProvider,
      Provider<OffsetProvider> offsetProvider,
      Provider<ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter>> moduleBinderProvider,
      Provider<SettingsRegistry> settingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.offsetProvider = offsetProvider;
    this.moduleBinderProvider = moduleBinderProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShippingAddressPresenter get() {
    return newInstance(eventBusProvider.get(), offsetProvider.get(), moduleBinderProvider.get(), settingsProvider.get());
  }

  public static ShippingAddressDependencyFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<OffsetProvider> offsetProvider,
      Provider<ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter>> moduleBinderProvider,
      Provider<SettingsRegistry> settingsProvider) {
    return new ShippingAddressDependencyFactory(eventBusProvider, offsetProvider,
        moduleBinderProvider, settingsProvider);
  }

  public static ShippingAddressPresenter newInstance(EventBus eventBus,
      OffsetProvider bigOffset,
      ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter> moduleBinder,
      SettingsRegistry settings) {
    return new ShippingAddressPresenter(eventBus, bigOffset, moduleBinder,
        settings);
  }
}
