package checkout.retry;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Passes every shipping address call to the delegate and resubscribes to it on a transient failure
 * (network error or server error), as the retry decorator decides.
 */
public class ShippingAddressCacheDecorator implements ShippingAddressApi {

    private final ShippingAddressApi delegate;
    private final RetryDecorator retryDecorator;

    public ShippingAddressCacheDecorator(ShippingAddressApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String cartId) {
        return retryDecorator.decorateWithRetry(delegate.getShippingAddresses(cartId));
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddresses(String cartId, ShippingAddressCommonDTO shippingAddress, Boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.setShippingAddresses(cartId, shippingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<ResponseBody>> editShippingAddress(String globalUserId, String shippingAddressId, ShippingAddressCommonDTO shippingAddress, boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.editShippingAddress(globalUserId, shippingAddressId, shippingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<ResponseBody>> editBillingAddress(String cartId, ShippingAddressCommonDTO billingAddress, boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.editBillingAddress(cartId, billingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String cartId, List<PhoneNumber> phoneNumber) {
        return retryDecorator.decorateWithRetry(delegate.updateShippingAddressPhoneNumber(cartId, phoneNumber));
    }
}
