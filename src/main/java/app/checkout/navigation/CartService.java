package app.checkout.navigation;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import account.AccountRepository;

import dialogs.OrderDialogArgs;

import resource.Resource;

/**
 * What CartStoreFactory builds: the three dependencies it resolves. No caller reads a member of it
 * yet, so it only holds them.
 */
public class CartService {

    private final OrderDialogArgs service;

    private final AccountRepository navigator;

    private final Storage<Resource<CartBO>> storage;

    public CartService(OrderDialogArgs service, AccountRepository navigator,
            Storage<Resource<CartBO>> storage) {
        this.service = service;
        this.navigator = navigator;
        this.storage = storage;
    }
}
