package app.checkout.modules;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import core.AppConfiguration;
import core.IdGenerator;
import layout.LayoutProvider;

/**
 * Provider-based factory; each get call resolves all five dependencies and builds a new
 * CheckoutInfo.
 */
public final class CheckoutInfoFactory implements yq0.e_2<CheckoutInfo> {
  private final yq0.j_2<IdGenerator> storeProvider;

  private final yq0.j_2<Storage<UserDataBO>> userStorageProvider;

  private final yq0.j_2<AppConfiguration> settingsProvider;

  private final yq0.j_2<ValidatorRegistry> handlerProvider;

  private final yq0.j_2<LayoutProvider> analyticsProvider;

  private CheckoutInfoFactory(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<Storage<UserDataBO>> userStorageProvider,
      yq0.j_2<AppConfiguration> settingsProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<LayoutProvider> analyticsProvider) {
    this.storeProvider = storeProvider;
    this.userStorageProvider = userStorageProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutInfo get() {
    return newInstance(
        storeProvider.get(),
        userStorageProvider.get(),
        settingsProvider.get(),
        handlerProvider.get(),
        analyticsProvider.get());
  }

  public static CheckoutInfoFactory create(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<Storage<UserDataBO>> userStorageProvider,
      yq0.j_2<AppConfiguration> settingsProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<LayoutProvider> analyticsProvider) {
    return new CheckoutInfoFactory(
        storeProvider, userStorageProvider, settingsProvider, handlerProvider, analyticsProvider);
  }

  /**
   * Argument order must match the CheckoutInfo constructor.
   */
  public static CheckoutInfo newInstance(
      IdGenerator idGenerator,
      Storage<UserDataBO> userStorage,
      AppConfiguration appConfiguration,
      ValidatorRegistry validatorRegistry,
      LayoutProvider layoutProvider) {
    return new CheckoutInfo(
        idGenerator, userStorage, appConfiguration, validatorRegistry, layoutProvider);
  }
}
