/*
 * Creates a ProductReviewsApi through Retrofit and stacks decorators on it in the same way as the
 * ReviewApi holder. Each with… call wraps the current instance and returns the holder. Calling the
 * same method twice adds a second layer of that kind.
 */
package di.factories

import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import app.cart.network.TokenExpirationDecorator
import com.evtetra.v2.reviews.api.ProductReviewsApi
import com.evtetra.v2.reviews.api.apidecorators.ProductReviewsApiGenericErrorDecorator
import com.evtetra.v2.reviews.api.apidecorators.ProductReviewsApiRetryDecorator
import com.evtetra.v2.reviews.api.apidecorators.ProductReviewsApiTokenExpirationDecorator
import retrofit2.Retrofit

@Suppress("UNUSED")
class ProductReviewsApiHolder(
    retrofit: Retrofit,
    tokenExpiration: TokenExpirationDecorator,
    retry: RetryDecorator,
    genericError: ErrorTransformer,
) : ApiHolder<ProductReviewsApi>(
    tokenExpirationDecorator = tokenExpiration,
    retryDecorator = retry,
    genericErrorDecorator = genericError
) {

    /**
     * Stores the undecorated Retrofit instance, which the first with… call wraps.
     */
    init {
        setApi(retrofit.create(ProductReviewsApi::class.java))
    }

    fun withGenericErrorDecorator() = apply {
        setApi(ProductReviewsApiGenericErrorDecorator(genericErrorDecorator = getGenericErrorDecorator(), delegate = requireApi()))
    }

    fun withRetryDecorator() = apply {
        setApi(ProductReviewsApiRetryDecorator(retryDecorator = getRetryDecorator(), delegate = requireApi()))
    }

    /**
     * When called last in a chain, this layer is outermost and sees each request first.
     */
    fun withTokenExpirationDecorator() = apply {
        setApi(ProductReviewsApiTokenExpirationDecorator(tokenExpirationDecorator = getTokenExpirationDecorator(), delegate = requireApi()))
    }
}
