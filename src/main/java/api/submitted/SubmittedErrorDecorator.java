package api.submitted;

import api.decorators.CartErrorHandler;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Wraps a ShippingAddressApi so that writes to a cart go through the already-submitted handler.
 * Reads and customer-level calls are delegated unchanged.
 */
public class SubmittedErrorDecorator implements ShippingAddressApi {

    private final CartErrorHandler submittedErrorHandler;
    private final ShippingAddressApi delegate;

    public SubmittedErrorDecorator(final CartErrorHandler submittedErrorHandler,
                                   final ShippingAddressApi delegate) {
        this.submittedErrorHandler = submittedErrorHandler;
        this.delegate = delegate;
    }

    @Override
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(final String cartId) {
        return delegate.getShippingAddresses(cartId);
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddresses(final String cartId,
                                                               final ShippingAddressCommonDTO shippingAddress,
                                                               final Boolean overrideAddressStandardization) {
        return submittedErrorHandler.handleAlreadySubmittedSingle(
                delegate.setShippingAddresses(cartId, shippingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<ResponseBody>> editShippingAddress(final String globalUserId,
                                                              final String shippingAddressId,
                                                              final ShippingAddressCommonDTO shippingAddress,
                                                              final boolean overrideAddressStandardization) {
        return delegate.editShippingAddress(globalUserId, shippingAddressId, shippingAddress,
                overrideAddressStandardization);
    }

    @Override
    public Single<Response<ResponseBody>> editBillingAddress(final String cartId,
                                                             final ShippingAddressCommonDTO billingAddress,
                                                             final boolean overrideAddressStandardization) {
        return submittedErrorHandler.handleAlreadySubmittedSingle(
                delegate.editBillingAddress(cartId, billingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(final String cartId,
                                                                                      final List<PhoneNumber> phoneNumber) {
        return submittedErrorHandler.handleAlreadySubmittedSingle(
                delegate.updateShippingAddressPhoneNumber(cartId, phoneNumber));
    }
}
