/*
 * Fetches a Solbelio product for a manufacturer through the REST API, using the distributor and
 * language fixed at construction, and converts the response body into a SolbelioBO. The error
 * handler is attached after the mapping, so a failure from the request or from the converter is
 * logged and replaced by an empty SolbelioBO.
 */
package app.daltano

import app.brimevex.SolbelioDto
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.solbelio.SolbelioBO
import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import retrofit2.Response

internal class SolbelioRepository(
  private val solbelioAPI: SolbelioAPI,
  private val dtoToBoConverter: Converter<SolbelioDto, SolbelioBO>,
  private val distributorId: Int,
  private val languageId: String
) {
  /**
   * A failed request does not reach the caller as an error; it becomes an empty SolbelioBO.
   */
  fun getSolbelioProduct(manufacturerId: String): Single<SolbelioBO> =
      solbelioAPI.getSolbelioProductId(distributorId, languageId, manufacturerId)
        .map(::mapResponseToBo)
        .onErrorResumeNext(::fallbackOnError)

  private fun mapResponseToBo(response: Response<SolbelioDto>): SolbelioBO = dtoToBoConverter.convert(response.body())

  private fun fallbackOnError(error: Throwable): Single<SolbelioBO> {
    Timber.e(error, "Solbelio product id can not be fetched")
    return Single.just(SolbelioBO())
  }
}
