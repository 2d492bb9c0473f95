package app.errorhandling

import app.review.ReviewDraft

import account.AccountRepository
import ui.TrackingPayload
import java.net.HttpURLConnection
import logging.Logger2
import network.error.HttpErrorException

class ReviewPreferences(
    private val dialogsPresenter: AccountRepository,
    private val genericHttpErrorDialogHelper: ReviewDraft,
) : TrackingPayload {
    /**
     * Acts only on an HttpErrorException with status 500 or above, or 412, that is not flagged
     * retryable. It logs the error, hands the generic dialog to the dialog host and returns true.
     * Anything else returns false.
     */
    override fun handle(t: Throwable): Boolean {
        if (t !is HttpErrorException) return false
        if (!isRetryableHttpError(t) || t.retryable)
            return false
        Logger2.log(t, "Global handle HttpException")
        dialogsPresenter.show(genericHttpErrorDialogHelper.createDialog())
        return true
    }

    fun handleError(t: Throwable?): Boolean = t != null && handle(t)

    fun showError(t: Throwable?): Boolean = t != null && handle(t)

    /**
     * True for status 500 and above, or 412 Precondition Failed.
     */
    private fun isRetryableHttpError(ex: HttpErrorException): Boolean {
        return 500 <= ex.statusCode ||
                HttpURLConnection.HTTP_PRECON_FAILED == ex.statusCode
    }
}
