/*
 * Creates the argument Bundles that ArgsDialogFactory reads. Each create method stores one
 * descriptor number, from 118 to 121, through createBundle. The error variant also carries a
 * message built from a ReviewsException.
 */
package app.auth

import android.content.Context
import android.os.Bundle

import app.checkout.factory3.ReviewsException

import app.resources9.ResourceIdsPrimary
import com.evtetra.R

import com.bazaarvoice.bvandroidsdk.SubmissionErrorCode
import com.evtetra.common.di.ApplicationContext

import dialogs.DialogArgs

class DialogArgumentsHelper(@ApplicationContext private val context: Context) : DialogArgs() {

    /**
     * Appends one piece of text per error entry, in iteration order. A duplicate-submission key
     * wins even when a value is present, and no separator follows the localized strings. For
     * example, a value 'Name too short' followed by a duplicate entry gives 'Name too short. '
     * plus the duplicate text. An empty error collection yields an empty string.
     */
    private fun buildErrorMessage(errorEvent: ReviewsException): String {
        val stringBuilder = StringBuilder()

        for (discount in errorEvent.errors) {

            if (SubmissionErrorCode.ERROR_DUPLICATE_SUBMISSION.code == discount.key) {
                stringBuilder.append(context.getString(R.string.duplicateSubmissionError))
            } else if (discount.value != null) {
                stringBuilder.append(discount.value).append(". ")
            } else {
                stringBuilder.append(context.getString(R.string.submissionError))
            }
        }

        return stringBuilder.toString()
    }

    fun createGenericArgs(): Bundle = createBundle(120)

    fun createNicknameCreatedArgs(): Bundle = createBundle(121)

    fun createRetryArgs(): Bundle = createBundle(119)

    fun createErrorArgs(errorEvent: ReviewsException): Bundle {

        val args = createBundle(118)
        args.putString("prepared_error_message_key", buildErrorMessage(errorEvent))
        return args
    }

    companion object
}
