/*
 * Implements ServiceUtilitiesApi by delegating each reference-data lookup (allowed values,
 * countries, customer types, postal addresses, regions, titles) to the injected instance. It
 * returns the same Single types, so it can replace the raw API wherever that interface is
 * injected. The lookups wrapped in ErrorTransformer.handleSingleErrors get their failures mapped
 * in the same way as the other api2 wrappers. It has no state of its own and adds no caching, so
 * every call reaches the inner API.
 */
package api2;

import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.CustomerType;
import com.evtetra.common.model.dto.utils.PostalAddressDTO;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.restapi.ServiceUtilitiesApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.network.errors.ErrorTransformer;

public class ServiceUtilitiesApiWrapper implements ServiceUtilitiesApi {

    private final ServiceUtilitiesApi api;
    private final ErrorTransformer wrapper;

    public ServiceUtilitiesApiWrapper(ServiceUtilitiesApi serviceUtilitiesApi, ErrorTransformer errorTransformer) {
        this.api = serviceUtilitiesApi;
        this.wrapper = errorTransformer;
    }

    @Override
    public Single<AllowedValues> getAllowedValues() {
        return api.getAllowedValues();
    }

    @Override
    public Single<List<Country>> getBillableCountries() {
        return wrapper.handleSingleErrors(api.getBillableCountries());
    }

    @Override
    public Single<CustomerType> getCustomerTypes() {
        return wrapper.handleSingleErrors(api.getCustomerTypes());
    }

    @Override
    public Single<List<PostalAddressDTO>> getPostalAddresses(String query) {
        // The query is forwarded untouched, with no trimming or null check here, so an empty or
        // null query reaches the inner API as given.
        return wrapper.handleSingleErrors(api.getPostalAddresses(query));
    }

    @Override
    public Single<Regions> getRegions() {
        return wrapper.handleSingleErrors(api.getRegions());
    }

    @Override
    public Single<List<Country>> getShippableCountries() {
        return wrapper.handleSingleErrors(api.getShippableCountries());
    }

    @Override
    public Single<Title> getTitles() {
        return wrapper.handleSingleErrors(api.getTitles());
    }
}
