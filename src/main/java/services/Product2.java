package services;

import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

/**
 * The address book's store of the customer's saved addresses, as the address book screen
 * (app.checkout10.AddressBookViewModel) uses it: an address without an id is created, one with an
 * id is updated; isDefault makes it the default shipping address.
 */
public interface Product2 {

    Single<UserCreationStatus> createAddress(ShippingAddress address, boolean isDefault);

    Single<UserCreationStatus> updateAddress(ShippingAddress address, boolean isDefault);

    Completable deleteAddress(ShippingAddress address);
}
