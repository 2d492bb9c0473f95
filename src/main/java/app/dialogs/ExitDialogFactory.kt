/*
 * Builds the exit dialog for argument bundles whose descriptor, read through
 * DialogArgumentsHelper, is 122, and returns null for any other descriptor. The builder is themed
 * with ResourceIdsSecondary.dialogTheme.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsSecondary
import dialogbuilder.DialogBuilder
import dialogbuilder.DialogBuilderFactory
import dialogapi.DialogFactory2

class ExitDialogFactory(
    private val activity: AppCompatActivity,
    private val helper: DialogArgumentsHelper,
    private val dialogBuilderFactory: DialogBuilderFactory
) : DialogFactory2 {

    override fun createDialog(dialogArguments: Bundle): Dialog? {
        val descriptor = helper.getDescriptor(dialogArguments)
        val builder = dialogBuilderFactory.create(activity, ResourceIdsSecondary.dialogTheme)
        return when (descriptor) {
            122 -> createExitDialog(builder)
            else -> null
        }
    }

    private fun createExitDialog(builder: DialogBuilder): Dialog {
        // With setCancelable(false), the negative button is the only control added here, and its
        // listener does nothing itself.
        return builder
            .setMessage(ResourceIdsPrimary.exitDialogMessage)
            .setCancelable(false)
            .setNegativeButton(ResourceIdsPrimary.negativeButtonLabel) { _, _ -> }
            .create()
    }
}
