package errorhandling

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.restapi.DeliveryOptionApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Passes each delivery-options response through the error transformer, so an unsuccessful
 * response reaches the caller as the mapped error instead of a raw response.
 */
class GenericErrorDeliveryOptionApi(
    private val genericDecorator: ErrorTransformer,
    private val delegate: DeliveryOptionApi,
) : DeliveryOptionApi {

    override fun getCartDeliveryOptions(cartId: String): Single<Response<List<DeliveryOptionDTO>>> =
        genericDecorator.handleResponseErrors(delegate.getCartDeliveryOptions(cartId))

    override fun setCartDeliveryOptions(
        cartId: String,
        deliveryOptions: List<DeliveryOptionDTO>,
    ): Single<Response<ResponseBody>> =
        genericDecorator.handleResponseErrors(delegate.setCartDeliveryOptions(cartId, deliveryOptions))
}
