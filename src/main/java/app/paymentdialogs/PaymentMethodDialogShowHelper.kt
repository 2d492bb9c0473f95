package app.paymentdialogs

import android.os.Bundle

import dialogs.ErrorCodeDialogArgs

import network.error.HttpErrorException

import javax.inject.Inject

/**
 * Picks the error dialog for a failed payment call: an HTTP error whose code has a dialog of its
 * own gets it; anything else gives null, so the caller shows its fallback dialog.
 */
class PaymentMethodDialogShowHelper @Inject constructor(
    private val errorCodeDialogArgs: ErrorCodeDialogArgs
) {

    fun createBundle(throwable: Throwable): Bundle? {
        if (throwable !is HttpErrorException) return null
        val code = throwable.error?.code?.toIntOrNull() ?: return null
        val bundle = errorCodeDialogArgs.createDialogForCode(code)
        return if (errorCodeDialogArgs.getDescriptor(bundle) == -1) null else bundle
    }
}
