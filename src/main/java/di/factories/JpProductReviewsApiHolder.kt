/*
 * Builds a ReviewApi from Retrofit and lets callers wrap it in decorators by chaining the with…
 * methods. Each call wraps whatever instance is current, so the call order sets the nesting. The
 * last decorator applied becomes the outermost layer, and getApi callers reach it first.
 */
package di.factories

import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import app.cart.network.TokenExpirationDecorator
import com.evtetra.productdetail.restapi.ReviewApi
import com.evtetra.v2.reviews.api.apidecorators.JpProductReviewsApiGenericErrorDecorator
import com.evtetra.v2.reviews.api.apidecorators.JpProductReviewsApiRetryDecorator
import com.evtetra.v2.reviews.api.apidecorators.JpProductReviewsApiTokenExpirationDecorator
import retrofit2.Retrofit

class JpProductReviewsApiHolder(
    retrofit: Retrofit,
    tokenExpiration: TokenExpirationDecorator,
    retry: RetryDecorator,
    genericError: ErrorTransformer,
) : ApiHolder<ReviewApi>(
    tokenExpirationDecorator = tokenExpiration,
    retryDecorator = retry,
    genericErrorDecorator = genericError
) {

    /**
     * This runs during construction, so requireApi already has an instance for any later with…
     * call to wrap.
     */
    init {
        setApi(retrofit.create(ReviewApi::class.java))
    }

    /**
     * Returns this holder so calls can chain; for example,
     * withRetryDecorator().withGenericErrorDecorator() leaves the error decorator outermost,
     * around the retry layer.
     */
    fun withGenericErrorDecorator() = apply {
        setApi(JpProductReviewsApiGenericErrorDecorator(genericErrorDecorator = getGenericErrorDecorator(), delegate = requireApi()))
    }

    fun withRetryDecorator() = apply {
        setApi(JpProductReviewsApiRetryDecorator(retryDecorator = getRetryDecorator(), delegate = requireApi()))
    }

    fun withTokenExpirationDecorator() = apply {
        setApi(
            JpProductReviewsApiTokenExpirationDecorator(
                tokenExpirationDecorator = getTokenExpirationDecorator(),
                delegate = requireApi()
            )
        )
    }
}
