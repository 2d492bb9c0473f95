/*
 * Passes the Completable from each payment-option call on the delegate to
 * RetryDecorator.decorateWithRetry and returns the decorated Completable. The delegate runs once
 * per method call, and whatever the decorator does afterwards works on that single Completable.
 */
package api.decorators

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class RetryPaymentOptionsApi(
    private val decorator: RetryDecorator,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // The same Completable from one delegate call is what retry resubscribes to.
        return decorator.decorateWithRetry(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // creditTerm reaches the delegate unchanged.
        return decorator.decorateWithRetry(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
