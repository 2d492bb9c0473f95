package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.network.NetworkUtilsProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import core.AppConfiguration;
import core.CartStateHolder;
import core.IdGenerator;
import features.FeatureFlags;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.OrderlineTextProvider;
import providers.ModuleProvider;
import providers.FeatureState;
import account.tracking.TrackingCodes;

/**
 * Provider-based factory; each get call builds a new presenter from fresh dependency instances.
 */
public final class CheckoutPresenterFactory implements yq0.e_2<CheckoutPresenter> {
  private final yq0.j_2<IdGenerator> storeProvider;

  private final yq0.j_2<Storage<UserDataBO>> userStorageProvider;

  private final yq0.j_2<PresenterSource> presenterProvider;

  private final yq0.j_2<ValidatorRegistry> handlerProvider;

  private final yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;

  private final yq0.j_2<AppConfiguration> paymentProvider;

  private final yq0.j_2<SettingsRegistry> settingsProvider;

  private final yq0.j_2<Context> contextProvider;

  private final yq0.j_2<TrackingCodes> analyticsProvider;

  private final yq0.j_2<OrderlineTextProvider> pricingProvider;

  private final yq0.j_2<NetworkUtilsProvider> networkProvider;

  private final yq0.j_2<FeatureFlags> featureProvider;

  private final yq0.j_2<ModuleProvider> moduleProvider;

  private final yq0.j_2<FeatureState> offerProvider;

  private final yq0.j_2<CartStateHolder> deliveryProvider;

  private CheckoutPresenterFactory(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<Storage<UserDataBO>> userStorageProvider,
      yq0.j_2<PresenterSource> presenterProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      yq0.j_2<AppConfiguration> paymentProvider,
      yq0.j_2<SettingsRegistry> settingsProvider,
      yq0.j_2<Context> contextProvider,
      yq0.j_2<TrackingCodes> analyticsProvider,
      yq0.j_2<OrderlineTextProvider> pricingProvider,
      yq0.j_2<NetworkUtilsProvider> networkProvider,
      yq0.j_2<FeatureFlags> featureProvider,
      yq0.j_2<ModuleProvider> moduleProvider,
      yq0.j_2<FeatureState> offerProvider,
      yq0.j_2<CartStateHolder> deliveryProvider) {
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

  public static CheckoutPresenterFactory create(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<Storage<UserDataBO>> userStorageProvider,
      yq0.j_2<PresenterSource> presenterProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      yq0.j_2<AppConfiguration> paymentProvider,
      yq0.j_2<SettingsRegistry> settingsProvider,
      yq0.j_2<Context> contextProvider,
      yq0.j_2<TrackingCodes> analyticsProvider,
      yq0.j_2<OrderlineTextProvider> pricingProvider,
      yq0.j_2<NetworkUtilsProvider> networkProvider,
      yq0.j_2<FeatureFlags> featureProvider,
      yq0.j_2<ModuleProvider> moduleProvider,
      yq0.j_2<FeatureState> offerProvider,
      yq0.j_2<CartStateHolder> deliveryProvider) {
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
   * Argument order must match the CheckoutPresenter constructor exactly; several parameters share
   * provider types.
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
