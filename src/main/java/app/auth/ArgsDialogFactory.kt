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
import app.resources9.ResourceIdsSecondary

class ArgsDialogFactory(
    private val argumentsHelper: DialogArgumentsHelper,
    private val qvcDialogBuilderFactory: DialogBuilderFactory,
    private val activity: AppCompatActivity,
    private val deliverable: DialogResultSubject
) : DialogFactory2 {
    /**
     * Shared by the retry (119) and generic (120) dialogs: fixed message, not cancelable, one
     * dismiss button.
     */
    @SuppressLint("ResourceType")
    private fun buildDialog(dialog: DialogBuilder, messageResId: Int): Dialog =
        dialog
            .f(messageResId)
            .b(false)
            .setNegativeButton(ResourceIdsPrimary.dismissButtonText, { di, i ->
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

    private fun cancelDialog(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.cancel()
    }

    /**
     * Writes the result into the same arguments bundle and publishes it before dismissing, so
     * subscribers see which dialog ended.
     */
    private fun onNicknameConfirmed(dialogArguments: Bundle, dialog: DialogInterface, which: Int) {

        dialogArguments.putString("DIALOG_RESULT", "NICKNAME_CREATED_DIALOG_SHOWN")
        deliverable.resultSubject().onNext(dialogArguments)
        dialog.dismiss()
    }

    override fun createDialog(dialogArguments: Bundle): Dialog? {
        val descriptor = argumentsHelper.getDescriptor(dialogArguments)
        val dialogBuilder = qvcDialogBuilderFactory.create(activity, ResourceIdsSecondary.dialogTheme)
        // Dialog ids are the ones written by DialogArgumentsHelper
        val dialog: Dialog? =
            when (descriptor) {
                // Uses cancel rather than dismiss, so cancel listeners fire for the error dialog.
                118 -> dialogBuilder
                    .g(dialogArguments.getString("prepared_error_message_key"))
                    .b(false)
                    .setNegativeButton(ResourceIdsPrimary.dismissButtonText,
                        { di, i -> cancelDialog(
                            di,
                            i
                        )
                        })
                    .create()
                119 -> buildDialog(dialogBuilder, ResourceIdsPrimary.retryDialogMessage)
                120 -> buildDialog(dialogBuilder, ResourceIdsPrimary.genericDialogMessage)
                // No cancelable flag is set here, unlike the other ids; only the positive button
                // publishes a result.
                121 -> dialogBuilder
                    .n(ResourceIdsPrimary.nicknameCreatedTitle)
                    .f(ResourceIdsPrimary.nicknameCreatedMessage)
                    .setPositiveButton(ResourceIdsPrimary.confirmButtonText,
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
