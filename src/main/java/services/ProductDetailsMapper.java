package services;

import addresses.AddressState;

import app.address.PostalAddressesBO;

import io.reactivex.rxjava3.core.Single;

/**
 * The address service the checkout forms use: the values an address may take and the addresses
 * found for a postal code (checkout.ServiceUtilitiesRepository reads both from the service API).
 */
public interface ProductDetailsMapper {

    Single<AddressState> getAllowedValues();

    Single<PostalAddressesBO> getPostalAddresses(String postalCode);
}
