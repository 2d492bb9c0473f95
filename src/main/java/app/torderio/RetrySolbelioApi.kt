/*
 * Decorates another SolbelioAPI by handing the Single that each call returns to
 * RetryDecorator.decorateWithRetry, so any retry behaviour comes entirely from that decorator.
 */
package app.torderio

import app.brimevex.SolbelioDto
import checkout.retry.RetryDecorator
import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class RetrySolbelioApi(
    private val delegate: SolbelioAPI,
    private val retryDecorator: RetryDecorator,
) : SolbelioAPI {

    override fun getSolbelioProductId(
        i: Int,
        languageId: String,
        manufacturerId: String,
    ): Single<Response<SolbelioDto>> {
        return retryDecorator.decorateWithRetry(delegate.getSolbelioProductId(i, languageId, manufacturerId))
    }
}
