package app.checkout.repository;

import app.address.PostalAddressesBO;
import app.address.RegionLookup;

import io.reactivex.rxjava3.core.Single;

import services.ProductDetailsMapper;

/**
 * The postal address lookup of the checkout forms (account.setup.ZipCodeFieldInterceptor's) over the
 * address service (checkout.ServiceUtilitiesRepository): the addresses found for a postal code; the
 * allowed values, once the service has answered them, as the app's shared region lookup.
 */
public class PostalAddressRepositoryImpl implements PostalAddressRepository {

    private final ProductDetailsMapper addressService;

    public PostalAddressRepositoryImpl(ProductDetailsMapper addressService) {
        this.addressService = addressService;
    }

    @Override
    public Single<PostalAddressesBO> getPostalAddresses(String searchBy) {
        return addressService.getPostalAddresses(searchBy);
    }

    @Override
    public Single<RegionLookup> getAllowedValues() {
        return addressService.getAllowedValues().map(values -> RegionLookup.instance);
    }
}
