/*
 * Decorates another SolbelioAPI by passing the Single that each call returns through
 * handleResponseErrorsWithFlag. The caller therefore receives the error handler's version of the
 * stream instead of the raw Retrofit response.
 */
package app.torderio

import app.brimevex.SolbelioDto
import app.network.errors.ErrorTransformer
import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class GenericErrorSolbelioApi(
    private val delegate: SolbelioAPI,
    private val genericErrorDecorator: ErrorTransformer,
) : SolbelioAPI {

    override fun getSolbelioProductId(
        i: Int,
        languageId: String,
        manufacturerId: String,
    ): Single<Response<SolbelioDto>> {
        // The true flag is passed on unchanged to handleResponseErrorsWithFlag.
        return genericErrorDecorator.handleResponseErrorsWithFlag(
            delegate.getSolbelioProductId(i, languageId, manufacturerId),
            true
        )
    }
}
