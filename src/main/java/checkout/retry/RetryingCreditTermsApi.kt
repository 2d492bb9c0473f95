/*
 * Implements CreditTermsApi by sending each of its three calls (fetch, patch and post of credit
 * terms) to the delegate. The returned Single or Completable is then passed through the retry
 * decorator. Arguments are forwarded unchanged, and results are changed only by what
 * decorateWithRetry does.
 */
package checkout.retry

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto
import com.evtetra.restapi.CreditTermsApi
import creditterms.CreditTermsPatchDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class RetryingCreditTermsApi(
    private val decorator: RetryDecorator,
    private val delegate: CreditTermsApi,
) : CreditTermsApi {

    override fun getCreditTerms(cartId: String): Single<Response<List<CreditTermsDTO>>> {
        // The Retrofit Response wrapper is passed back as is, which leaves the caller to read the
        // HTTP status code.
        return decorator.decorateWithRetry(delegate.getCreditTerms(cartId))
    }

    override fun patchCreditTerms(
        cartId: String,
        dto: CreditTermsPatchDto
    ): Completable {
        return decorator.decorateWithRetry(delegate.patchCreditTerms(cartId, dto))
    }

    override fun postCreditTerms(
        cartId: String,
        dto: List<CreditTermsPostDto>,
        enabled: Boolean
    ): Completable {
        return decorator.decorateWithRetry(
            delegate.postCreditTerms(
                cartId,
                dto,
                enabled
            )
        )
    }
}
