/*
 * Saves a downtime cart resource and turns known bad-request failures into typed cart errors. Both
 * resolve paths share mapError, except that sign-in flow type 2 returns the resource untouched.
 * For the mapped codes, a checkout status is emitted to the error handler before the typed error
 * is returned. Every other failure passes through as it came.
 */
package cart

import apierrors.ApiErrorInfo
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.models.bo.checkout.CartBO
import core.CartStateHolder
import api.decorators.CartErrorHandler
import checkout.CheckoutError
import errors.CartLimitError
import errors.CartOutOfStockError
import network.error.HttpErrorException
import resource.Resource
import io.reactivex.rxjava3.core.Single

class CartDowntimeResolver(
    private val cartObservable: CartObservable,
    private val cartIdEventsDispatcher: CartErrorHandler
) : DowntimeResolver {

    override fun resolve(downtimeResponse: Resource<CartBO>): Single<Resource<CartBO>> {
        return cartObservable.saveCart(downtimeResponse)
            .onErrorResumeNext {
                mapError(it)
            }

    }

    override fun resolveForSignIn(
        signInFlow: CartStateHolder,
        downtimeResponse: Resource<CartBO>
    ): Single<Resource<CartBO>> {
        // flow type 2 returns the downtime response without saving the cart
        return if (signInFlow.flowType == 2) {
            Single.just(downtimeResponse)
        } else {
            cartObservable.saveCart(downtimeResponse)
                .onErrorResumeNext {
                    mapError(it)
                }
        }
    }

    private fun mapError(it: Throwable): Single<Resource<CartBO>> {
        // Only bad-request HTTP errors are inspected; any other throwable is returned unchanged as
        // the error.
        if (it is HttpErrorException && it.isBadRequest) {
            with(it.getError()) {
                // code is parsed with toInt() only when a branch below uses it, so a non-numeric
                // code reaches the else branch without being parsed.
                val errorInfo by lazy { ApiErrorInfo(this.code.toInt(), this.message) }
                // Codes are compared as strings. "20006" emits the order limit status and yields
                // CartLimitError, and "20001" emits the out-of-stock status and yields
                // CartOutOfStockError. Other codes return the original exception, not the parsed
                // error.
                when (this.code) {
                    "20006" -> {
                        cartIdEventsDispatcher.emitStatus(CheckoutError.INITIATE_CHECKOUT_ORDER_LIMIT_ERROR)
                        return Single.error(CartLimitError(errorInfo))
                    }
                    "20001" -> {
                        cartIdEventsDispatcher.emitStatus(CheckoutError.INITIATE_CHECKOUT_ITEM_NO_LONGER_IN_STOCK_ERROR)
                        return Single.error(CartOutOfStockError(errorInfo))
                    }

                    else -> return Single.error(it)
                }
            }
        } else
            return Single.error<Resource<CartBO>>(it)
    }

}
