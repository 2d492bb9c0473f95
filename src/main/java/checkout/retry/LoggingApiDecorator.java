package checkout.retry;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.restapi.YourInformationApi;
import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Passes every customer information call to the delegate and resubscribes to it on a transient
 * failure (network error or server error), as the retry decorator decides.
 */
public class LoggingApiDecorator implements YourInformationApi {

    private final YourInformationApi delegate;
    private final RetryDecorator retryDecorator;

    public LoggingApiDecorator(YourInformationApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Response<ResponseBody>> createFullUser(String globalUserId, UserRegistrationDTO userRegistrationDTO, Boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.createFullUser(globalUserId, userRegistrationDTO, overrideAddressStandardization));
    }

    @Override
    public Single<Response<UserCreateResponseDTO>> createUser(UserRegistrationDTO userRegistrationDTO) {
        return retryDecorator.decorateWithRetry(delegate.createUser(userRegistrationDTO));
    }

    @Override
    public Single<Response<ResponseBody>> createUser(UserRegistrationDTO userRegistrationDTO, Boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.createUser(userRegistrationDTO, overrideAddressStandardization));
    }

    @Override
    public Single<UserCreateResponseDTO> getUser(String globalUserId) {
        return retryDecorator.decorateWithRetry(delegate.getUser(globalUserId));
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddressesForUser(String globalUserId, ShippingAddressCommonDTO shippingAddress, boolean overrideAddressStandardization) {
        return retryDecorator.decorateWithRetry(delegate.setShippingAddressesForUser(globalUserId, shippingAddress, overrideAddressStandardization));
    }

    @Override
    public Single<Response<UserCreateResponseDTO>> validatePhoneUserUserAccount(PhoneCustomerDataValidationDTO customerData) {
        return retryDecorator.decorateWithRetry(delegate.validatePhoneUserUserAccount(customerData));
    }
}
