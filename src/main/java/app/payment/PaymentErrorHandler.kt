/*
 * Turns checkout and payment failures into user feedback. handleError sorts a throwable by type
 * and either opens a payment-method dialog, or shows a snackbar and then a generic error dialog
 * through handleGenericError. The two payment-method cases return early, so they never reach the
 * generic dialog. handleGenericError prefers a dialog built from the throwable and falls back to
 * fixed arguments. showCardFieldError picks a snackbar message from the card model's flags and
 * then reports at most one card field to analytics.
 */
package app.payment

import android.annotation.SuppressLint
import android.content.Context

import com.evtetra.common.interfaces.GetCustomerServiceNumber

import checkout.errors.GenericCheckoutException
import checkout.errors.NoPaymentMethodsException
import checkout.errors.PaymentMethodsException

import app.resources4.ResourceIds

import analytics.checkout.PaymentMethodTracker2
import ui.SnackBarPresenter
import ui.TrackingPayload
import account.AccountRepository
import dialogs.PaymentMethodDialogArgs
import app.paymentdialogs.PaymentMethodDialogShowHelper

import network.error.HttpErrorException

import checkout.payment.CheckoutPaymentModule

class PaymentErrorHandler(
    private val snackBarPresenter: SnackBarPresenter,
    private val paymentMethodsAnalyticsEmitter: PaymentMethodTracker2,
    private val dialogsPresenter: AccountRepository,
    private val addPaymentMethodArgumentsHelper: PaymentMethodDialogArgs,
    private val rxErrorHandler: TrackingPayload,
    private val paymentMethodDialogShowHelper: PaymentMethodDialogShowHelper,
    private val customerSupportNumber: GetCustomerServiceNumber,
    private val context: Context
) {

    @SuppressLint("StringFormatInvalid")
    fun handleError(throwable: Throwable) {
        val isNoPaymentMethodAssociated = throwable is NoPaymentMethodsException
        val isNoLiableCardException = isNoPaymentMethodAssociated ||
            throwable is PaymentMethodsException || throwable is HttpErrorException
        if (isNoPaymentMethodAssociated) {
            val args = addPaymentMethodArgumentsHelper.createDialog26()
            dialogsPresenter.showDialog(args)
            return
        } else if (throwable is PaymentMethodsException) {
            val args =
                addPaymentMethodArgumentsHelper.createWithPaymentMethods(throwable.paymentMethods)
            dialogsPresenter.showDialog(args)
            return
        } else if (throwable is GenericCheckoutException || !isNoLiableCardException) {
            val message =
                context.getString(ResourceIds.paymentErrorMessage, customerSupportNumber.getNumber())
            snackBarPresenter.showMessage(message)
        }
        // Every throwable reaches this call except the two payment-method exceptions.
        handleGenericError(throwable)
    }

    fun handleGenericError(throwable: Throwable) {
        val args =
            addPaymentMethodArgumentsHelper.createDialog27()
        // The fallback arguments above are built on every call, even when this returns a non-null
        // bundle that is shown instead.
        val dialogArgs = paymentMethodDialogShowHelper.createBundle(throwable)
        if (dialogArgs != null) {
            dialogsPresenter.showDialog(dialogArgs)
        } else {
            dialogsPresenter.showDialog(args)
        }
    }

    /**
     * Shows a message for the card error and tracks the first missing or invalid card field.
     *
     * @param model
     */
    @SuppressLint("StringFormatInvalid")
    fun showCardFieldError(model: CheckoutPaymentModule) {
        // Branches are tried in order. For example, removable=true with editable=false gives the
        // message with the support number. editable=true with active=true gives the payment error
        // message. editable=true with active=false falls through to the plain field message.
        val message = when {
            model.removable && !model.editable -> context.getString(
                ResourceIds.cardErrorMessageWithNumber, customerSupportNumber.getNumber()
            )
            model.editable && model.active -> {
                context.getString(ResourceIds.paymentErrorMessage, customerSupportNumber.getNumber())
            }
            else -> {
                context.getString(ResourceIds.cardFieldErrorMessage)
            }
        }
        snackBarPresenter.showMessage(message)
        // Only the first matching field is tracked, and editable=true always reports CARD NUMBER
        // even when secondaryText is filled. A model with all three texts non-blank and editable,
        // removable and selected all false is not tracked at all.
        if (model.secondaryText.isNullOrBlank()
            || model.editable
        ) {
            paymentMethodsAnalyticsEmitter.trackGiftCardNoCode(
                "CARD NUMBER",
                model.secondaryText
            )
        } else if (model.tertiaryText.isNullOrBlank()
            || model.removable
        ) {
            paymentMethodsAnalyticsEmitter.trackGiftCardNoCode(
                "EXPIRATION DATE",
                model.tertiaryText
            )
        } else if (model.cardLabel.isNullOrBlank()
            || model.selected
        ) {
            paymentMethodsAnalyticsEmitter.trackGiftCardNoCode(
                "SECURITY CODE",
                model.cardLabel
            )
        }
    }
}
