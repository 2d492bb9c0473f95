/*
 * Declares reactive address operations: a Single list of all addresses, save and delete as
 * Completables, and three checks (verify, normalize, validate) that each take an address plus an
 * update flag and emit a UserCreationStatus.
 */
package app.checkout.repository;

import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import registration.UserCreationStatus;

public interface AddressRepository {

    Single<List<ShippingAddress>> getAddresses();
    Single<UserCreationStatus> verifyAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus);
    Completable saveAddress(ShippingAddress shippingAddress);
    Completable deleteAddress(String addressId);
    Single<UserCreationStatus> normalizeAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus);
    Single<UserCreationStatus> validateAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus);
}
