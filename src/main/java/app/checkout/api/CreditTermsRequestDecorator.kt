/*
 * Implements CreditTermsApi by forwarding each call to the delegate with unchanged arguments. The
 * Single or Completable that the delegate returns goes through the retry policy's
 * decorateWithRefreshRetryOnEtagFailed. Callers receive that decorated stream rather than the
 * delegate's own.
 */
package app.checkout.api

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto
import com.evtetra.restapi.CreditTermsApi
import creditterms.CreditTermsPatchDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

internal class CreditTermsRequestDecorator(
    private val preconditionsFailedErrorHandlerDecorator: CartRetryPolicy,
    private val delegate: CreditTermsApi,
) : CreditTermsApi {

    /**
     * The delegate's stream is built once per call and handed to the policy, and this method
     * subscribes to nothing itself.
     */
    override fun getCreditTerms(cartId: String): Single<Response<@JvmSuppressWildcards List<CreditTermsDTO>>> =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(delegate.getCreditTerms(cartId))

    override fun patchCreditTerms(
        cartId: String,
        dto: CreditTermsPatchDto,
    ): Completable =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(delegate.patchCreditTerms(cartId, dto))

    /**
     * replaceCurrentCreditTerms and the list are passed through unchanged, because this layer
     * reads none of the arguments.
     */
    override fun postCreditTerms(
        cartId: String,
        dto: List<CreditTermsPostDto>,
        replaceCurrentCreditTerms: Boolean,
    ): Completable =
        preconditionsFailedErrorHandlerDecorator.decorateWithRefreshRetryOnEtagFailed(
            delegate.postCreditTerms(
                cartId,
                dto,
                replaceCurrentCreditTerms,
            )
        )
}
