/*
 * Reads and writes a cart's delivery options over the API, taking the cart id from the stored
 * checkout object through cartIdSingle on every call. On both paths a non-successful response
 * fails with IllegalArgumentException. An HttpErrorException goes through the error mapper, and
 * any other error passes on unchanged. A read converts the whole response into business objects. A
 * write first converts the UI data into DTOs and then discards the response body.
 */
package app.checkout9

import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import com.evtetra.restapi.DeliveryOptionApi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import contracts.DeliveryOptionsSource

import network.error.HttpErrorException

import okhttp3.ResponseBody

import retrofit2.Response

import resource.ConfigProvider
import resource.Resource as DowntimeResponse

import app.error.mapping.ApiErrorMapper

import app.checkout.modules.DeliveryOptionsData

class DeliveryOptionRepository(
    private val api: DeliveryOptionApi,
    private val sensitiveDataStorage: Storage<CheckoutBO>,
    private val dtoToBoConverter: Converter<Response<List<DeliveryOptionDTO>>, DowntimeResponse<List<DeliveryOptionBO>>>,
    private val dataSourceToDtoConverter: Converter<DeliveryOptionsData, List<DeliveryOptionDTO>>,
    private val downtimeHelper: ConfigProvider,
    private val deliveryOptionExceptionMapper: ApiErrorMapper) : DeliveryOptionsSource {

    /**
     * The require failure in map also reaches onErrorResumeNext, but it is an
     * IllegalArgumentException, so it is re-emitted unchanged and never goes through the mapper.
     */
    override fun fetchDeliveryOptions(): Single<DowntimeResponse<List<DeliveryOptionBO>>> {
        return sensitiveDataStorage.get()
                .cartIdSingle()
                .flatMap { api.getCartDeliveryOptions(it) }
                .map { handleRetrieveDeliveryOptions(it) }
                .onErrorResumeNext { handleRetrieveDeliveryOptionsError(it) }
    }

    /**
     * The DTO conversion runs inside flatMap, so it happens only after the cart id arrives;
     * ignoreElement then keeps only completion or the error.
     */
    override fun saveDeliveryOptions(deliveryOptionsDataSource: DeliveryOptionsData): Completable {
        return sensitiveDataStorage.get()
                .cartIdSingle()
                .flatMap { cartId ->
                    api.setCartDeliveryOptions(cartId, dataSourceToDtoConverter.convert(deliveryOptionsDataSource))
                }
                .map { handleSetDeliveryOptions(it) }
                .onErrorResumeNext { handleSetDeliveryOptionsError(it) }
                .ignoreElement()
    }

    /**
     * Both error handlers call this, so changing it changes the errors seen by reads and writes
     * alike.
     */
    fun unwrapApiException(genericApiException: HttpErrorException): Throwable {
        return deliveryOptionExceptionMapper.mapError(genericApiException)
    }

    private fun handleRetrieveDeliveryOptions(response: Response<List<DeliveryOptionDTO>>): DowntimeResponse<List<DeliveryOptionBO>> {
        response.let {
            // A 404, for example, throws with 404 in the message, and the converter never runs.
            require(response.isSuccessful) {
                "Unexpected error code ${response.code()} when fetch delivery options."
            }
            return dtoToBoConverter.convert(response)
        }
    }

    private fun handleRetrieveDeliveryOptionsError(e: Throwable): Single<DowntimeResponse<List<DeliveryOptionBO>>> {
        if (e is HttpErrorException) {
            return Single.error(unwrapApiException(e))
        }
        return Single.error(e)
    }

    /**
     * Only the status is checked; the body is never read, and Unit flows on to ignoreElement.
     */
    private fun handleSetDeliveryOptions(response: Response<ResponseBody>) {
        response.let {
            require(response.isSuccessful) {
                "Unexpected error code ${response.code()} when set delivery options."
            }
        }
    }

    /**
     * Typed Single<Unit> to match the map step that comes before ignoreElement.
     */
    private fun handleSetDeliveryOptionsError(e: Throwable): Single<Unit> {
        if (e is HttpErrorException) {
            return Single.error(unwrapApiException(e))
        }
        return Single.error(e)
    }
}
