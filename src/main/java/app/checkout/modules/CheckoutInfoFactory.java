/*
 * Supplies CheckoutInfo objects to the Dagger graph. create wraps five providers, and get asks
 * each one for a value at the time of the call and passes the values to newInstance, which calls
 * the CheckoutInfo constructor. Whether get hands out shared or new dependencies depends on how
 * each provider is scoped, not on this class.
 */
package app.checkout.modules;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import config.AppConfiguration;
import core.IdGenerator;
import layout.LayoutProvider;

public final class CheckoutInfoFactory implements dagger.internal.Factory<CheckoutInfo> {
  /**
   * Field names differ from what they hold: storeProvider supplies the IdGenerator,
   * handlerProvider the ValidatorRegistry and analyticsProvider the LayoutProvider.
   */
  private final dagger.internal.Provider<IdGenerator> storeProvider;

  private final dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider;

  private final dagger.internal.Provider<AppConfiguration> settingsProvider;

  private final dagger.internal.Provider<ValidatorRegistry> handlerProvider;

  private final dagger.internal.Provider<LayoutProvider> analyticsProvider;

  private CheckoutInfoFactory(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider,
      dagger.internal.Provider<AppConfiguration> settingsProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<LayoutProvider> analyticsProvider) {
    this.storeProvider = storeProvider;
    this.userStorageProvider = userStorageProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutInfo get() {
    // Every provider is queried on each get call, and a new CheckoutInfo is constructed each time.
    return newInstance(
        storeProvider.get(),
        userStorageProvider.get(),
        settingsProvider.get(),
        handlerProvider.get(),
        analyticsProvider.get());
  }

  public static CheckoutInfoFactory create(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<Storage<UserDataBO>> userStorageProvider,
      dagger.internal.Provider<AppConfiguration> settingsProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<LayoutProvider> analyticsProvider) {
    return new CheckoutInfoFactory(
        storeProvider, userStorageProvider, settingsProvider, handlerProvider, analyticsProvider);
  }

  /**
   * Builds a CheckoutInfo straight from ready values, without any provider.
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
