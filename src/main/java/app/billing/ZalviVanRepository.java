package app.billing;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.zalvivan.api.ZalviVanApi;

import io.reactivex.rxjava3.core.Completable;

import wq.ZalviVanRequest;

/**
 * Saves the signed-in user's billing preference (the payment method code) with the preferences
 * service, for the global user id held in checkout storage.
 */
public class ZalviVanRepository {
    private final ZalviVanApi api;
    private final Storage<CheckoutBO> storage;

    public ZalviVanRepository(ZalviVanApi api, Storage<CheckoutBO> storage) {
        this.api = api;
        this.storage = storage;
    }

    /** The user id is read when subscribed, so the request goes to the user signed in then. */
    public Completable postZalviVan(String paymentMethodCode) {
        return Completable.defer(() -> api.postZalviVan(storage.get().globalUserId, new ZalviVanRequest(paymentMethodCode)));
    }
}
