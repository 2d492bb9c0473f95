/*
 * Supplies CheckoutPresenter objects to the Dagger graph. create stores fifteen providers. get
 * resolves thirteen of them at call time and passes the other two, for PresenterSource and the
 * submit button builder, as providers, so the presenter can ask them for values itself as often as
 * it needs. newInstance then calls the CheckoutPresenter constructor with the arguments in the
 * same positional order.
 */
package app.checkout.modules;

import transport.PresenterSource;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.network.NetworkUtilsProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import config.AppConfiguration;
import core.CartStateHolder;
import core.IdGenerator;
import features.FeatureFlags;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.OrderlineTextProvider;
import providers.ModuleProvider;
import providers.FeatureState;
import account.tracking.TrackingCodes;

public final class CheckoutPresenterFactory implements dagger.internal.Factory<CheckoutPresenter> {
  /**
   * Several field names differ from what they hold: storeProvider supplies the IdGenerator,
   * handlerProvider the ValidatorRegistry, paymentProvider the AppConfiguration, analyticsProvider
   * the TrackingCodes, pricingProvider the OrderlineTextProvider, offerProvider the FeatureState
   * and deliveryProvider the CartStateHolder.
   */
  private final dagger.internal.Provider<IdGenerator> storeProvider;

  private final dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider;

  /**
   * Passed on unresolved by get, so the presenter receives the provider rather than a
   * PresenterSource.
   */
  private final dagger.internal.Provider<PresenterSource> presenterProvider;

  private final dagger.internal.Provider<ValidatorRegistry> handlerProvider;

  /**
   * Also passed on unresolved, so the presenter can call get on it once for each button it makes.
   */
  private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;

  private final dagger.internal.Provider<AppConfiguration> paymentProvider;

  private final dagger.internal.Provider<SettingsRegistry> settingsProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<TrackingCodes> analyticsProvider;

  private final dagger.internal.Provider<OrderlineTextProvider> pricingProvider;

  private final dagger.internal.Provider<NetworkUtilsProvider> networkProvider;

  private final dagger.internal.Provider<FeatureFlags> featureProvider;

  private final dagger.internal.Provider<ModuleProvider> moduleProvider;

  private final dagger.internal.Provider<FeatureState> offerProvider;

  private final dagger.internal.Provider<CartStateHolder> deliveryProvider;

  /**
   * Private, so instances come only through create.
   */
  private CheckoutPresenterFactory(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider,
      dagger.internal.Provider<PresenterSource> presenterProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      dagger.internal.Provider<AppConfiguration> paymentProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<TrackingCodes> analyticsProvider,
      dagger.internal.Provider<OrderlineTextProvider> pricingProvider,
      dagger.internal.Provider<NetworkUtilsProvider> networkProvider,
      dagger.internal.Provider<FeatureFlags> featureProvider,
      dagger.internal.Provider<ModuleProvider> moduleProvider,
      dagger.internal.Provider<FeatureState> offerProvider,
      dagger.internal.Provider<CartStateHolder> deliveryProvider) {
    this.storeProvider = storeProvider;
    this.userStorageProvider = userStorageProvider;
    this.presenterProvider = presenterProvider;
    this.handlerProvider = handlerProvider;
    this.buttonBuilderProvider = buttonBuilderProvider;
    this.paymentProvider = paymentProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.pricingProvider = pricingProvider;
    this.networkProvider = networkProvider;
    this.featureProvider = featureProvider;
    this.moduleProvider = moduleProvider;
    this.offerProvider = offerProvider;
    this.deliveryProvider = deliveryProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // The get() calls run left to right in argument order, so a provider that throws stops the
    // providers after it from being asked. The two unresolved fields are accepted where
    // javax.inject.Provider is expected, because the Dagger provider type extends the javax one.
    return newInstance(
        storeProvider.get(),
        userStorageProvider.get(),
        presenterProvider,
        handlerProvider.get(),
        buttonBuilderProvider,
        paymentProvider.get(),
        settingsProvider.get(),
        contextProvider.get(),
        analyticsProvider.get(),
        pricingProvider.get(),
        networkProvider.get(),
        featureProvider.get(),
        moduleProvider.get(),
        offerProvider.get(),
        deliveryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CheckoutPresenterFactory create(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider,
      dagger.internal.Provider<PresenterSource> presenterProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      dagger.internal.Provider<AppConfiguration> paymentProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<TrackingCodes> analyticsProvider,
      dagger.internal.Provider<OrderlineTextProvider> pricingProvider,
      dagger.internal.Provider<NetworkUtilsProvider> networkProvider,
      dagger.internal.Provider<FeatureFlags> featureProvider,
      dagger.internal.Provider<ModuleProvider> moduleProvider,
      dagger.internal.Provider<FeatureState> offerProvider,
      dagger.internal.Provider<CartStateHolder> deliveryProvider) {
    return new CheckoutPresenterFactory(
        storeProvider,
        userStorageProvider,
        presenterProvider,
        handlerProvider,
        buttonBuilderProvider,
        paymentProvider,
        settingsProvider,
        contextProvider,
        analyticsProvider,
        pricingProvider,
        networkProvider,
        featureProvider,
        moduleProvider,
        offerProvider,
        deliveryProvider);
  }

  /**
   * Builds a presenter straight from ready values. The two javax.inject.Provider parameters still
   * need provider objects, so a direct caller must wrap PresenterSource and the button builder
   * itself.
   */
  public static CheckoutPresenter newInstance(
      IdGenerator idGenerator,
      Storage<UserDataBO> userStorage,
      javax.inject.Provider<PresenterSource> presenterSource,
      ValidatorRegistry validatorRegistry,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder,
      AppConfiguration appConfiguration,
      SettingsRegistry settingsRegistry,
      Context context,
      TrackingCodes trackingCodes,
      OrderlineTextProvider orderlineTextProvider,
      NetworkUtilsProvider networkUtilsProvider,
      FeatureFlags featureFlags,
      ModuleProvider moduleProvider,
      FeatureState featureState,
      CartStateHolder cartStateHolder) {
    return new CheckoutPresenter(
        idGenerator,
        userStorage,
        presenterSource,
        validatorRegistry,
        buttonBuilder,
        appConfiguration,
        settingsRegistry,
        context,
        trackingCodes,
        orderlineTextProvider,
        networkUtilsProvider,
        featureFlags,
        moduleProvider,
        featureState,
        cartStateHolder);
  }
}
