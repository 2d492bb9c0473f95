/*
 * Routes every CreditTermsApi call through TokenExpirationDecorator.decorateWithTokenExpiration,
 * covering the Single read and both Completable writes. The delegate does the work with the
 * arguments unchanged and is called as soon as each method runs. The decorator therefore receives
 * a Single or Completable that already exists, not a way to call the delegate again.
 */
package com.evtetra.internals.apidecorators.tokenexpiration

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto
import com.evtetra.restapi.CreditTermsApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import creditterms.CreditTermsPatchDto
import retrofit2.Response
import retrofit2.http.Query

class CartApiCreditTermsTokenExpirationDecorator(
        private val decorator: TokenExpirationDecorator,
        private val delegate: CreditTermsApi
) : CreditTermsApi {

    override fun getCreditTerms(cartId: String): Single<Response<List<CreditTermsDTO>>> {
        return decorator.decorateWithTokenExpiration(delegate.getCreditTerms(cartId))
    }

    override fun patchCreditTerms(cartId: String, dto: CreditTermsPatchDto): Completable {
        return decorator.decorateWithTokenExpiration(delegate.patchCreditTerms(cartId, dto))
    }

    /**
     * overrideConflict is passed straight through. This class neither reads it nor gives it a
     * default.
     */
    override fun postCreditTerms(cartId: String, dto: List<CreditTermsPostDto>, @Query("overrideConflict") overrideConflict: Boolean): Completable {
        return decorator.decorateWithTokenExpiration(delegate.postCreditTerms(cartId, dto, overrideConflict))
    }
}
