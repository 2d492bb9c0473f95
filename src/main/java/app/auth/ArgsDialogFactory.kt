/*
 * Turns a dialog-arguments Bundle into a ready Dialog. createDialog reads the descriptor number
 * from the Bundle through DialogArgumentsHelper, builds a dialog with the themed builder from the
 * factory, and picks the content by that number. Descriptors 119 and 120 share buildDialog, 118
 * shows a message prepared earlier in the Bundle, and 121 confirms a created nickname. Only the
 * 121 confirm button reports back: it puts a result into the same Bundle and pushes it to the
 * result subject before dismissing.
 */
package app.auth

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dialogapi.DialogFactory2
import dialogapi.DialogResultSubject

import dialogbuilder.DialogBuilder
import dialogbuilder.DialogBuilderFactory

import app.resources9.ResourceIdsPrimary
import com.evtetra.R
import app.resources9.ResourceIdsSecondary

class ArgsDialogFactory(
    private val argumentsHelper: DialogArgumentsHelper,
    private val qvcDialogBuilderFactory: DialogBuilderFactory,
    private val activity: AppCompatActivity,
    private val deliverable: DialogResultSubject
) : DialogFactory2 {
    /**
     * Builds a non-cancelable dialog with a single negative button that dismisses it. The retry
     * (119) and generic (120) dialogs use it and differ only in their message string.
     */
    @SuppressLint("ResourceType")
    private fun buildDialog(dialog: DialogBuilder, messageResId: Int): Dialog =
        dialog
            .setMessage(messageResId)
            .setCancelable(false)
            .setNegativeButton(R.string.dismissButtonText, { di, i ->
                dismissDialog(
                    di,
                    i
                )
            })
            .create()

    private fun dismissDialog(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    /**
     * Cancels rather than dismisses, so any cancel listener on the dialog runs before it is
     * dismissed. Only the error dialog (118) uses it.
     */
    private fun cancelDialog(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.cancel()
    }

    /**
     * Writes a DIALOG_RESULT value into the Bundle in place and emits it, so observers of the
     * result subject learn that the nickname dialog was confirmed. The emit happens before the
     * dismiss.
     */
    private fun onNicknameConfirmed(dialogArguments: Bundle, dialog: DialogInterface, which: Int) {

        dialogArguments.putString("DIALOG_RESULT", "NICKNAME_CREATED_DIALOG_SHOWN")
        deliverable.resultSubject().onNext(dialogArguments)
        dialog.dismiss()
    }

    override fun createDialog(dialogArguments: Bundle): Dialog? {
        // The descriptor is the number DialogArgumentsHelper stored when it created the Bundle. An
        // unrecognised number falls through to else, and createDialog returns null.
        val descriptor = argumentsHelper.getDescriptor(dialogArguments)
        val dialogBuilder = qvcDialogBuilderFactory.create(activity, ResourceIdsSecondary.dialogTheme)
        // Dialog ids are the ones written by DialogArgumentsHelper
        val dialog: Dialog? =
            when (descriptor) {
                // The text is read from the key that createErrorArgs fills with the joined
                // submission errors. A Bundle without that key gives a null message.
                118 -> dialogBuilder
                    .setMessage(dialogArguments.getString("prepared_error_message_key"))
                    .setCancelable(false)
                    .setNegativeButton(R.string.dismissButtonText,
                        { di, i -> cancelDialog(
                            di,
                            i
                        )
                        })
                    .create()
                119 -> buildDialog(dialogBuilder, R.string.retryDialogMessage)
                120 -> buildDialog(dialogBuilder, R.string.genericDialogMessage)
                121 -> dialogBuilder
                    .setTitle(R.string.nicknameCreatedTitle)
                    .setMessage(R.string.nicknameCreatedMessage)
                    .setPositiveButton(R.string.confirmButtonText,
                        { di, i -> onNicknameConfirmed(
                            dialogArguments,
                            di,
                            i
                        )
                        })
                    .create()
                else -> null
            }
        return dialog
    }
}
