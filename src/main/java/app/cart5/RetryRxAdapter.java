package app.cart5;

import java.util.List;

import app.services.AddressService;
import app.checkout.api.CartRetryPolicy;
import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

/**
 * Address calls that fail with HTTP 412 are retried after the cart is reloaded (CartRetryPolicy).
 */
public class RetryRxAdapter implements AddressService {

    private final AddressService delegate;
    private final CartRetryPolicy retryPolicy;

    public RetryRxAdapter(AddressService delegate, CartRetryPolicy retryPolicy) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Single<UserCreationStatus> saveShippingAddress(final ShippingAddress shippingAddress, boolean save) {
        return retryPolicy.retrySingle(delegate.saveShippingAddress(shippingAddress, save));
    }

    @Override
    public Completable deleteAddress(final String addressId) {
        return retryPolicy.retryCompletable(delegate.deleteAddress(addressId));
    }

    @Override
    public Single<UserCreationStatus> saveDeliveryContact(final ShippingAddress altDeliveryContact, boolean save) {
        return retryPolicy.retrySingle(delegate.saveDeliveryContact(altDeliveryContact, save));
    }

    @Override
    public Completable updateBillingContact(final ShippingAddress altBillingContact) {
        return retryPolicy.retryCompletable(delegate.updateBillingContact(altBillingContact));
    }

    @Override
    public Single<UserCreationStatus> saveBillingContact(final ShippingAddress billingContact, boolean perform) {
        return retryPolicy.retrySingle(delegate.saveBillingContact(billingContact, perform));
    }

    @Override
    public Single<List<ShippingAddress>> getAddresses() {
        return retryPolicy.retrySingle(delegate.getAddresses());
    }
}
