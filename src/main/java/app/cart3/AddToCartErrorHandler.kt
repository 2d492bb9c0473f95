/*
 * Turns cart-related exceptions into user-facing dialogs and reports whether each one was dealt
 * with. handle dispatches on the exception type. Cart item errors go through handleAddToCartError,
 * which maps the error code to a dialog built by the OrderLimitDialogArgs helper and shown through
 * the AccountRepository. The two cart-state exceptions are answered by the wrapped default
 * handler's isDefaultHandled.
 */
package app.cart3

import carterrors.CartErrorFactory.CartItemException as AddToCartException
import app.checkout9.ErrorMessageParser
import checkout.errors2.CartAlreadySubmittedException
import checkout.errors2.CartIdErasedException
import dialogs.OrderLimitDialogArgs
import timber.log.Timber
import account.AccountRepository

class AddToCartErrorHandler(
    private val presenter: AccountRepository,
    private var errorDataExtractor: ErrorMessageParser,
    private val helper: OrderLimitDialogArgs,
    private val defaultAddToCartErrorHandler: CartErrorHandler
) : CartErrorHandler {

    /**
     * Returns false for any throwable outside the three listed types.
     */
    override fun handle(throwable: Throwable, isRetryable: Boolean) =
        when (throwable) {
            is AddToCartException -> handleAddToCartError(throwable, isRetryable)
            is CartIdErasedException -> handleTimeoutError(throwable)
            is CartAlreadySubmittedException -> handleConnectionError(throwable)
            else -> false
        }

    /**
     * Both cart-state exception branches end up here, so their result and any dialog come entirely
     * from the wrapped handler.
     */
    override fun isDefaultHandled(): Boolean = defaultAddToCartErrorHandler.isDefaultHandled()

    private fun handleConnectionError(exception: CartAlreadySubmittedException): Boolean = isDefaultHandled()

    private fun handleTimeoutError(exception: CartIdErasedException): Boolean = isDefaultHandled()

    fun handleAddToCartError(exception: AddToCartException, isRetryable: Boolean): Boolean {
        // The code is compared as text, so an error with code 20007 becomes "20007" and matches
        // the constants at the bottom of the file.
        val errorCode = exception.error.code.toString()
        val errorMessage = exception.error.message

        when (errorCode) {
            ON_HAND_SOURCE_INVENTORY_QUANTITY_NOT_ENOUGH_FOR_FULL_ORDER ->
                return presenter.showDialog(helper.createDialog88())

            ITEM_CAN_NOT_BE_ADDED_TO_CART ->
                return presenter.showDialog(helper.createDialog62())

            // When the error is not retryable, this branch does nothing and control falls through
            // to return false without logging.
            TV_CHANNEL_NUMBER_IS_MANDATORY -> if (isRetryable) {
                return presenter.showDialog(helper.createDialog126())
            }

            ADD_ITEM_TO_CART_INVALID_LOCKING_VERSION ->
                return presenter.showDialog(helper.createDialog54())

            ORDER_NET_TOTAL_AMOUNT_EXCEEDS_THE_LIMIT -> {
                var maxAllowed = errorDataExtractor.parseDouble(errorMessage)
                // No positive limit could be parsed: fall back to the default limit
                if (!(maxAllowed > 0)) {
                    maxAllowed = 9000.0
                }
                return presenter.showDialog(helper.createMaxOrderAmountLimit(maxAllowed))
            }

            MAX_QUANTITY_PURCHASE_LIMIT ->
                return presenter.showDialog(
                    helper.createSkuQuantityLimit(exception.skuId, exception.productDescription,
                        errorDataExtractor.extractStringFromErrorMessage(errorMessage))
                )

            else -> Timber.d("Add To Cart error is not handled: $errorCode")
        }
        return false
    }
}

private const val ON_HAND_SOURCE_INVENTORY_QUANTITY_NOT_ENOUGH_FOR_FULL_ORDER = "2029"
private const val ITEM_CAN_NOT_BE_ADDED_TO_CART = "20001"
private const val TV_CHANNEL_NUMBER_IS_MANDATORY = "20002"
private const val ADD_ITEM_TO_CART_INVALID_LOCKING_VERSION = "20006"
private const val ORDER_NET_TOTAL_AMOUNT_EXCEEDS_THE_LIMIT = "20007"
private const val MAX_QUANTITY_PURCHASE_LIMIT = "20010"
