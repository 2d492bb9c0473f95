/*
 * Declares a postal address search by query string and a lookup of allowed region values.
 */
package app.checkout.repository;

import app.address.PostalAddressesBO;
import app.address.RegionLookup;

import io.reactivex.rxjava3.core.Single;

public interface PostalAddressRepository {

    Single<PostalAddressesBO> getPostalAddresses(String searchBy);
    Single<RegionLookup> getAllowedValues();
}
