/*
 * Implements AddressService by passing each of its six calls to a delegate and handing the
 * resulting Single or Completable to a CartRefresher. What the caller receives is the
 * CartRefresher's return value. Each delegate method runs when the matching method here is called;
 * only its returned Single or Completable is handed to the CartRefresher.
 */
package app.cart5;

import java.util.List;

import app.services.AddressService;

import app.checkout.api.CartRefresher;
import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

public class RxAdapterDecorator implements AddressService {

    private final CartRefresher rxAdapter;
    private final AddressService delegate;

    public RxAdapterDecorator(final CartRefresher rxAdapter, AddressService delegate) {
        this.rxAdapter = rxAdapter;
        this.delegate = delegate;
    }

    @Override
    public Single<UserCreationStatus> saveShippingAddress(final ShippingAddress shippingAddress, boolean save) {
        // save is passed unchanged; refreshSingle gets the delegate's Single<UserCreationStatus>.
        return rxAdapter.refreshSingle(delegate.saveShippingAddress(shippingAddress, save));
    }

    @Override
    public Completable deleteAddress(final String addressId) {
        // refreshCompletable gets the delegate's Completable for this address id.
        return rxAdapter.refreshCompletable(delegate.deleteAddress(addressId));
    }

    @Override
    public Single<UserCreationStatus> saveDeliveryContact(final ShippingAddress altDeliveryContact, boolean save) {
        return rxAdapter.refreshSingle(delegate.saveDeliveryContact(altDeliveryContact, save));
    }

    @Override
    public Completable updateBillingContact(final ShippingAddress altBillingContact) {
        return rxAdapter.refreshCompletable(delegate.updateBillingContact(altBillingContact));
    }

    @Override
    public Single<UserCreationStatus> saveBillingContact(final ShippingAddress billingContact, boolean perform) {
        // perform is passed to the delegate unchanged.
        return rxAdapter.refreshSingle(delegate.saveBillingContact(billingContact, perform));
    }

    @Override
    public Single<List<ShippingAddress>> getAddresses() {
        // Even the read of addresses goes through refreshSingle.
        return rxAdapter.refreshSingle(delegate.getAddresses());
    }
}
