/*
 * Forwards shipping-option reads and writes for a cart to the injected ShippingOptionApi and
 * routes each result through ErrorTransformer. The read returns a Single of Response and uses
 * handleSingleErrors. The write returns only success or failure, so it uses the Completable
 * variant.
 */
package api2;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.network.errors.ErrorTransformer;

import retrofit2.Response;

public class ShippingOptionApiWrapper implements ShippingOptionApi {

    private final ErrorTransformer wrapper;
    private final ShippingOptionApi api;

    public ShippingOptionApiWrapper(ErrorTransformer wrapper, ShippingOptionApi shippingOptionApi) {
        this.wrapper = wrapper;
        this.api = shippingOptionApi;
    }

    @Override
    public Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String accessToken) {
        return wrapper.handleSingleErrors(api.getCartShippingOptions(accessToken));
    }

    @Override
    public Completable setCartShippingOptions(String accessToken, List<ShippingOptionCommonDTO> cartShippingOptionCommonDTOList) {
        // A Completable carries no value, so handleCompletableErrors is the only hook for mapping
        // a failed save.
        return wrapper.handleCompletableErrors(api.setCartShippingOptions(accessToken, cartShippingOptionCommonDTOList));
    }
}
