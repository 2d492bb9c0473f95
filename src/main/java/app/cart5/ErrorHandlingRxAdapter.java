package app.cart5;

import java.util.List;

import app.services.AddressService;
import api.decorators.CartErrorHandler;
import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

/**
 * Address calls whose cart was erased on the server fail with the cart-erased error (CartErrorHandler), after any retries of the inner layers.
 */
public class ErrorHandlingRxAdapter implements AddressService {

    private final AddressService delegate;
    private final CartErrorHandler errorHandler;

    public ErrorHandlingRxAdapter(AddressService delegate, CartErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public Single<UserCreationStatus> saveShippingAddress(final ShippingAddress shippingAddress, boolean save) {
        return errorHandler.handleCartErasedSingle(delegate.saveShippingAddress(shippingAddress, save));
    }

    @Override
    public Completable deleteAddress(final String addressId) {
        return errorHandler.handleCartErasedCompletable(delegate.deleteAddress(addressId));
    }

    @Override
    public Single<UserCreationStatus> saveDeliveryContact(final ShippingAddress altDeliveryContact, boolean save) {
        return errorHandler.handleCartErasedSingle(delegate.saveDeliveryContact(altDeliveryContact, save));
    }

    @Override
    public Completable updateBillingContact(final ShippingAddress altBillingContact) {
        return errorHandler.handleCartErasedCompletable(delegate.updateBillingContact(altBillingContact));
    }

    @Override
    public Single<UserCreationStatus> saveBillingContact(final ShippingAddress billingContact, boolean perform) {
        return errorHandler.handleCartErasedSingle(delegate.saveBillingContact(billingContact, perform));
    }

    @Override
    public Single<List<ShippingAddress>> getAddresses() {
        return errorHandler.handleCartErasedSingle(delegate.getAddresses());
    }
}
