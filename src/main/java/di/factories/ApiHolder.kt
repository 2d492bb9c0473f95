/*
 * Keeps one API instance of type T together with three decorator helpers. Subclasses set the
 * instance and may replace it with wrappers, and getApi returns whichever instance was set last.
 */
package di.factories

import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import app.cart.network.TokenExpirationDecorator

@Suppress("UNUSED")
abstract class ApiHolder<T : Any>(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val retryDecorator: RetryDecorator,
    private val genericErrorDecorator: ErrorTransformer,
) {

    /**
     * Reading this before any setApi call throws UninitializedPropertyAccessException.
     */
    private lateinit var api: T

    fun getApi() = requireApi()

    protected fun requireApi() = api

    protected fun getGenericErrorDecorator() = genericErrorDecorator

    protected fun getRetryDecorator() = retryDecorator

    protected fun getTokenExpirationDecorator() = tokenExpirationDecorator

    protected fun setApi(api: T) {
        this.api = api
    }
}
