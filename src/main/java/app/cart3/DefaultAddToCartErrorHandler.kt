/*
 * Handles cart exceptions directly by showing dialogs through the AccountRepository. Cart item
 * errors are matched on their error code text, and each known code maps to a dialog from the
 * OrderLimitDialogArgs helper. Both cart-state exceptions show the dialog built by
 * createBundle(45) and report success.
 */
package app.cart3

import carterrors.CartErrorFactory.CartItemException as AddToCartException
import app.checkout9.ErrorMessageParser
import checkout.errors2.CartAlreadySubmittedException
import checkout.errors2.CartIdErasedException
import dialogs.OrderLimitDialogArgs
import timber.log.Timber
import account.AccountRepository

class DefaultAddToCartErrorHandler(
    private val helper: OrderLimitDialogArgs,
    private val presenter: AccountRepository,
    private val errorDataExtractor: ErrorMessageParser
) : CartErrorHandler {

    override fun handle(throwable: Throwable, isRetryable: Boolean) =
        when (throwable) {
            is AddToCartException -> handleAddToCartError(throwable, isRetryable)
            is CartIdErasedException -> isDefaultHandled()
            is CartAlreadySubmittedException -> isDefaultHandled()
            else -> false
        }

    /**
     * Always shows a dialog and returns true, whatever showDialog returns.
     */
    override fun isDefaultHandled(): Boolean {
        presenter.showDialog(helper.createBundle(45))
        return true
    }

    fun handleAddToCartError(exception: AddToCartException, isRetryable: Boolean): Boolean {
        val errorCode = exception.error.code.toString()
        val errorMessage = exception.error.message

        // A 20002 error that is not retryable leaves the when without returning and ends in return
        // false.
        when (errorCode) {
            "2029" ->
                return presenter.showDialog(helper.createDialog88())
            "20001" ->
                return presenter.showDialog(helper.createDialog62())
            "20002" -> if (isRetryable) {
                return presenter.showDialog(helper.createDialog126())
            }
            "20006" ->
                return presenter.showDialog(helper.createDialog54())
            "20007" -> {
                // Example: a message parsed to 0.0 or NaN fails the positive check, so the dialog
                // gets 9000.0 instead.
                var maxAllowed = errorDataExtractor.parseDouble(errorMessage)
                // No positive limit could be parsed: fall back to the default limit
                if (!(maxAllowed > 0)) {
                    maxAllowed = 9000.0
                }
                return presenter.showDialog(helper.createMaxOrderAmountLimit(maxAllowed))
            }
            "20010" ->
                return presenter.showDialog(
                    helper.createSkuQuantityLimit(exception.skuId, exception.productDescription,
                        errorDataExtractor.extractStringFromErrorMessage(errorMessage))
                )
            else -> Timber.d("Error code is not handled: %s", errorCode)
        }
        return false
    }
}
