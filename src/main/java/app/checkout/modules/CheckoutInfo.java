package app.checkout.modules;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import config.AppConfiguration;
import core.IdGenerator;
import layout.LayoutProvider;

/**
 * What CheckoutInfoFactory builds: the five dependencies it resolves, in its order. No caller
 * reads a member of it yet, so it only holds them.
 */
public class CheckoutInfo {

    private final IdGenerator idGenerator;

    private final Storage<UserDataBO> userStorage;

    private final AppConfiguration appConfiguration;

    private final ValidatorRegistry validatorRegistry;

    private final LayoutProvider layoutProvider;

    public CheckoutInfo(IdGenerator idGenerator, Storage<UserDataBO> userStorage,
            AppConfiguration appConfiguration, ValidatorRegistry validatorRegistry,
            LayoutProvider layoutProvider) {
        this.idGenerator = idGenerator;
        this.userStorage = userStorage;
        this.appConfiguration = appConfiguration;
        this.validatorRegistry = validatorRegistry;
        this.layoutProvider = layoutProvider;
    }
}
