package app.shipping2;

import java.util.List;

import app.shipping.ShippingAddress;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import registration.UserCreationStatus;

/**
 * The customer's shipping addresses on the server, and the phone number kept with them.
 */
public interface ShippingAddressRepository {

    Single<UserCreationStatus> saveShippingAddress(ShippingAddress shippingAddress, boolean defaultShippingAddressFlag);

    Completable updatePhoneNumber(String phoneNumber);

    Single<UserCreationStatus> editShippingAddress(ShippingAddress shippingAddress, boolean defaultShippingAddressFlag);

    /**
     * @deprecated saveAddress also reports the validation status.
     */
    @Deprecated
    Completable addShippingAddress(ShippingAddress shippingAddress);

    Single<UserCreationStatus> saveAddress(ShippingAddress shippingAddress, boolean isDefault);

    Single<List<ShippingAddress>> getShippingAddresses();
}
