package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.network.NetworkUtilsProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import account.tracking.TrackingCodes;
import checkout.OrderlineTextProvider;
import checkout.modules.CheckoutSubmitButtonItem;
import config.AppConfiguration;
import core.CartStateHolder;
import core.IdGenerator;
import features.FeatureFlags;
import providers.FeatureState;
import providers.ModuleProvider;
import transport.PresenterSource;

/**
 * What CheckoutPresenterFactory builds: the fifteen arguments it passes, in its order (the
 * presenter source and the submit button builder stay unresolved providers). No caller reads a
 * member of it yet, so it only holds them.
 */
public class CheckoutPresenter {

    private final IdGenerator idGenerator;
    private final Storage<UserDataBO> userStorage;
    private final javax.inject.Provider<PresenterSource> presenterSource;
    private final ValidatorRegistry validatorRegistry;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder;
    private final AppConfiguration appConfiguration;
    private final SettingsRegistry settingsRegistry;
    private final Context context;
    private final TrackingCodes trackingCodes;
    private final OrderlineTextProvider orderlineTextProvider;
    private final NetworkUtilsProvider networkUtilsProvider;
    private final FeatureFlags featureFlags;
    private final ModuleProvider moduleProvider;
    private final FeatureState featureState;
    private final CartStateHolder cartStateHolder;

    public CheckoutPresenter(IdGenerator idGenerator, Storage<UserDataBO> userStorage,
            javax.inject.Provider<PresenterSource> presenterSource,
            ValidatorRegistry validatorRegistry,
            javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder,
            AppConfiguration appConfiguration, SettingsRegistry settingsRegistry, Context context,
            TrackingCodes trackingCodes, OrderlineTextProvider orderlineTextProvider,
            NetworkUtilsProvider networkUtilsProvider, FeatureFlags featureFlags,
            ModuleProvider moduleProvider, FeatureState featureState,
            CartStateHolder cartStateHolder) {
        this.idGenerator = idGenerator;
        this.userStorage = userStorage;
        this.presenterSource = presenterSource;
        this.validatorRegistry = validatorRegistry;
        this.buttonBuilder = buttonBuilder;
        this.appConfiguration = appConfiguration;
        this.settingsRegistry = settingsRegistry;
        this.context = context;
        this.trackingCodes = trackingCodes;
        this.orderlineTextProvider = orderlineTextProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.featureFlags = featureFlags;
        this.moduleProvider = moduleProvider;
        this.featureState = featureState;
        this.cartStateHolder = cartStateHolder;
    }
}
