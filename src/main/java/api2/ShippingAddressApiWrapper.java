/*
 * Decorates ShippingAddressApi so that each billing and shipping address call is forwarded to the
 * inner API and its Single is run through ErrorTransformer. Most calls use handleSingleErrors,
 * even though their bodies arrive wrapped in Response. The phone-number update instead uses the
 * flag variant for Response results. The auth token and the DTOs pass straight through; the
 * wrapper adds no headers, validation or state.
 */
package api2;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.network.errors.ErrorTransformer;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ShippingAddressApiWrapper implements ShippingAddressApi {

    private final ErrorTransformer wrapper;
    private final ShippingAddressApi api;

    /**
     * The transformer comes first here, unlike PaymentMethodsTokenizationWrapper, so check the
     * argument order when wiring this by hand.
     */
    public ShippingAddressApiWrapper(ErrorTransformer wrapper, ShippingAddressApi shippingAddressApi) {
        this.wrapper = wrapper;
        this.api = shippingAddressApi;
    }

    @Override
    public Single<Response<ResponseBody>> editBillingAddress(String authToken, ShippingAddressCommonDTO billingAddressDTO, boolean includePrecision) {
        return wrapper.handleSingleErrors(api.editBillingAddress(authToken, billingAddressDTO, includePrecision));
    }

    @Override
    public Single<Response<ResponseBody>> editShippingAddress(String authToken, String addressIdentifier, ShippingAddressCommonDTO shippingAddressDTO, boolean includePrecision) {
        return wrapper.handleSingleErrors(api.editShippingAddress(authToken, addressIdentifier, shippingAddressDTO, includePrecision));
    }

    @Override
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String authToken) {
        return wrapper.handleSingleErrors(api.getShippingAddresses(authToken));
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddresses(String authToken, ShippingAddressCommonDTO shippingAddressDTO, Boolean isDefaultShippingAddress) {
        return wrapper.handleSingleErrors(api.setShippingAddresses(authToken, shippingAddressDTO, isDefaultShippingAddress));
    }

    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String authToken, List<PhoneNumber> payload) {
        // The only call in this wrapper that uses handleResponseErrorsWithFlag; the literal true
        // is that method's flag argument, and its effect is decided inside ErrorTransformer.
        return wrapper.handleResponseErrorsWithFlag(api.updateShippingAddressPhoneNumber(authToken, payload), true);
    }
}
