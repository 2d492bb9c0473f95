/*
 * Reads and updates the shipping options of the current cart over the REST API. Both operations
 * first get the cart ID from the stored CheckoutBO, then call ShippingOptionApi. Fetching converts
 * the HTTP response into a Resource of domain ShippingOption objects. A 404 becomes an empty list,
 * and other failures become errors on the returned Single. Selecting converts the chosen option
 * into DTOs and completes when the API call completes.
 */
package app.checkout9;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.shipping.ShippingOptionsProvider;

import network.error.HttpErrorException;

import retrofit2.Response;

import resource.ConfigProvider;
import resource.Resource;

import shipping.ShippingOption;

public class ShippingOptionService implements ShippingOptionsProvider {

    private final ShippingOptionApi shippingOptionApi;
    private final Storage<CheckoutBO> storage;
    private final Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>> responseConverter;
    /**
     * Used only for responses with status 500 or above, to build the GenericError that
     * HttpErrorException carries.
     */
    private final Converter<Response, GenericError> errorConverter;
    private final Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>> shippingOptionConverter;
    /**
     * Passed to Resource.create when a 404 is turned into an empty result.
     */
    private final ConfigProvider dependency;

    public ShippingOptionService(ShippingOptionApi shippingOptionApi,
                                 Storage<CheckoutBO> storage,
                                 Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>> responseConverter,
                                 Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>> shippingOptionConverter,
                                 Converter<Response, GenericError> errorConverter,
                                 ConfigProvider dependency) {
        this.shippingOptionApi = shippingOptionApi;
        this.storage = storage;
        this.responseConverter = responseConverter;
        this.shippingOptionConverter = shippingOptionConverter;
        this.errorConverter = errorConverter;
        this.dependency = dependency;
    }

    @Override
    public Completable selectShippingOption(ShippingOption shippingOption) {
        // The API takes a list, so the single chosen option is wrapped in a one-element list.
        List<ShippingOption> shippingOptions = new ArrayList<ShippingOption>() {{
            add(shippingOption);
        }};
        // storage.get() runs when this method is called, not when the Completable is subscribed.
        // Errors from conversion or from the API surface as onError.
        return storage.get().cartIdSingle()
                .flatMapCompletable(cartId -> updateShippingOptions(shippingOptions, cartId));
    }

    @Override
    public Single<Resource<List<ShippingOption>>> fetchShippingOptions() {
        return storage.get().cartIdSingle()
                .flatMap(shippingOptionApi::getCartShippingOptions)
                .map(this::handleResponse);
    }

    /**
     * Example: a 200 goes to responseConverter. A 503 throws HttpErrorException with the parsed
     * error, the headers and the code. A 404 yields an empty list. A 401 or 409 throws
     * IllegalArgumentException. Any thrown exception ends the Single from fetchShippingOptions
     * with onError.
     */
    private Resource handleResponse(Response shippingOptionsResponse) throws Exception {
        if (shippingOptionsResponse.isSuccessful()) {
            return responseConverter.convert(shippingOptionsResponse);
        }
        if (shippingOptionsResponse.code() >= 500) {
            GenericError error = errorConverter.convert(shippingOptionsResponse);
            throw new HttpErrorException(error, shippingOptionsResponse.headers(), shippingOptionsResponse.code());
        }
        if (shippingOptionsResponse.code() == 404) {
            return Resource.create(dependency, shippingOptionsResponse.headers(), Collections.emptyList());
        }
        throw new IllegalArgumentException("Unexpected error code " + shippingOptionsResponse.code() + " when " +
                "fetch shipping options.");
    }

    private CompletableSource updateShippingOptions(List<ShippingOption> updatedShippingOptions, String cartId) throws Exception {
        return shippingOptionApi.setCartShippingOptions(cartId, shippingOptionConverter.convert(updatedShippingOptions));
    }
}
