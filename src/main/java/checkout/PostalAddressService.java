package checkout;

import app.address.PostalAddressesBO;
import app.address.RegionLookup;
import app.checkout.repository.PostalAddressRepository;

import io.reactivex.rxjava3.core.Single;

/**
 * The account set-up's postal address look-ups over the service utilities
 * (ServiceUtilitiesRepository): the addresses at a postal code, and the shared region lookup
 * (RegionLookup.instance) once the allowed values have loaded.
 */
public class PostalAddressService implements PostalAddressRepository {

    private final ServiceUtilitiesRepository serviceUtilities;

    public PostalAddressService(ServiceUtilitiesRepository serviceUtilities) {
        this.serviceUtilities = serviceUtilities;
    }

    @Override
    public Single<PostalAddressesBO> getPostalAddresses(String searchBy) {
        return serviceUtilities.getPostalAddresses(searchBy);
    }

    @Override
    public Single<RegionLookup> getAllowedValues() {
        return serviceUtilities.getAllowedValues().map(allowedValues -> RegionLookup.instance);
    }
}
