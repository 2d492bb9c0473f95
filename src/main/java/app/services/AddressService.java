package app.services;

import java.util.List;

import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

/**
 * Reads and changes the customer's saved shipping, delivery and billing addresses.
 */
public interface AddressService {

    Single<UserCreationStatus> saveShippingAddress(ShippingAddress shippingAddress, boolean save);

    Completable deleteAddress(String addressId);

    Single<UserCreationStatus> saveDeliveryContact(ShippingAddress altDeliveryContact, boolean save);

    Completable updateBillingContact(ShippingAddress altBillingContact);

    Single<UserCreationStatus> saveBillingContact(ShippingAddress billingContact, boolean perform);

    Single<List<ShippingAddress>> getAddresses();
}
