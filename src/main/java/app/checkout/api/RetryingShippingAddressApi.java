/*
 * Decorates a ShippingAddressApi so that most calls pass through CartRetryPolicy.retrySingle and
 * get one cart reload and retry after an HTTP 412. Each method calls the delegate at once to get
 * its Single and wraps that Single. A retry resubscribes that same Single, so the request is
 * repeated only if the delegate's Single redoes its work on each subscription.
 */
package app.checkout.api;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

public class RetryingShippingAddressApi implements ShippingAddressApi {

    private final CartRetryPolicy retryPolicy;
    private final ShippingAddressApi delegate;

    public RetryingShippingAddressApi(CartRetryPolicy retryPolicy, ShippingAddressApi delegate) {
        this.retryPolicy = retryPolicy;
        this.delegate = delegate;
    }

    @Override
    public Single<retrofit2.Response<ResponseBody>> editBillingAddress(String cartId, ShippingAddressCommonDTO shippingAddressDTO, boolean generateAddressChangedEvent) {
        return retryPolicy.retrySingle(delegate.editBillingAddress(cartId, shippingAddressDTO, generateAddressChangedEvent));
    }

    @Override
    public Single<retrofit2.Response<ResponseBody>> editShippingAddress(String cartId, String shippingGroupId, ShippingAddressCommonDTO shippingAddressDTO, boolean generateAddressChangedEvent) {
        // editShippingAddress is forwarded unchanged, so a 412 here reaches the caller without a
        // cart reload or retry.
        return delegate.editShippingAddress(cartId, shippingGroupId, shippingAddressDTO, generateAddressChangedEvent);
    }

    @Override
    public Single<retrofit2.Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String cartId) {
        return retryPolicy.retrySingle(delegate.getShippingAddresses(cartId));
    }

    @Override
    public Single<retrofit2.Response<ResponseBody>> setShippingAddresses(String cartId, ShippingAddressCommonDTO shippingAddressDTO, Boolean includeCurrencyExchangesResponse) {
        return this.retryPolicy.retrySingle(this.delegate.setShippingAddresses(cartId, shippingAddressDTO, includeCurrencyExchangesResponse));
    }

    @Override
    public Single<retrofit2.Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String shippingGroupId, List<PhoneNumber> phoneNumber) {
        return retryPolicy.retrySingle(delegate.updateShippingAddressPhoneNumber(shippingGroupId, phoneNumber));
    }
}
