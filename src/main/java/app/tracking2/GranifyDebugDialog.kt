/*
 * Builds two debug dialogs, one asking for a campaign id and one for an inline view id. Each
 * dialog wraps an EditText with margins in a FrameLayout. Pressing confirm reads the field's text
 * and hands it to withGranify on the client. Inside that callback, a companion helper passes the
 * text unchanged to the matching static Granify call. The cancel button has no listener, so it
 * only closes the dialog.
 */
package app.tracking2

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.garnora.granifysdk.Granify
import belvevia.GranifyClient
import app.resources9.DimenIds
import app.resources9.ResourceIdsPrimary

/**
 * Creates [AlertDialog] instances that pass the entered id
 * to Granify through the [GranifyClient].
 */
class GranifyDebugDialog(
    private val granifyAnalyticsScoped: GranifyClient,
) {
    /**
     * The campaign is never shown directly here. The Granify call runs inside the callback that
     * the client passes to withGranify.
     */
    private fun showCampaignAsync(id: String) {
        granifyAnalyticsScoped.withGranify { granifyAnalytics ->
            showCampaignOnGranify(id, granifyAnalytics)
        }
    }

    private fun overrideInlineViewAsync(uuidFromUrl: String) {
        granifyAnalyticsScoped.withGranify { granifyAnalytics ->
            overrideInlineViewOnGranify(uuidFromUrl, granifyAnalytics)
        }
    }

    private fun createInputField(context: Context): EditText {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // One dimension resource supplies all four margins, so the field is inset evenly on every
        // side of the frame.
        val padding = context.resources.getDimensionPixelSize(DimenIds.dialogInputMargin)
        layoutParams.topMargin = padding
        layoutParams.bottomMargin = padding
        layoutParams.marginStart = padding
        layoutParams.marginEnd = padding

        return EditText(context).apply {
            this.layoutParams = layoutParams
        }
    }

    fun showCampaignDialog(context: Context) {
        // Only the campaign field is limited to a single line. The inline view field below leaves
        // this setting unchanged.
        val uuidField = createInputField(context).apply {
            this.setHint(ResourceIdsPrimary.campaignIdHint)
            this.setSingleLine()
        }

        val frame = FrameLayout(context).apply { addView(uuidField) }

        // The field is read when confirm is pressed, not when the dialog is built. An empty field
        // therefore passes an empty string.
        val dialog = AlertDialog.Builder(context)
            .setTitle(ResourceIdsPrimary.granifyDebugLabel)
            .setView(frame)
            .setPositiveButton(ResourceIdsPrimary.confirmLabel) { _, _ ->
                showCampaignAsync(uuidField.text.toString())
            }
            .setNegativeButton(ResourceIdsPrimary.cancelLabel, null)
            .create()

        dialog.show()
    }

    fun showInlineViewDialog(context: Context) {
        val uuidField = createInputField(context).apply {
            this.setHint(ResourceIdsPrimary.inlineViewIdHint)
        }
        val frame = FrameLayout(context).apply { addView(uuidField) }

        AlertDialog.Builder(context)
            .setTitle(ResourceIdsPrimary.granifyDebugLabel)
            .setView(frame)
            .setPositiveButton(ResourceIdsPrimary.confirmLabel) { _, _ ->
                overrideInlineViewAsync(uuidField.text.toString())
            }
            .setNegativeButton(ResourceIdsPrimary.cancelLabel, null)
            .create()
            .show()
    }

    /**
     * These helpers make the SDK calls through Granify's static methods, passing the entered
     * string as is.
     */
    companion object {
        private fun showCampaignOnGranify(
            id: String,
            granifyAnalytics: Granify,
        ) {
            Granify.showCampaign(id)
        }

        private fun overrideInlineViewOnGranify(
            uuidFromUrl: String,
            granifyAnalytics: Granify,
        ) {
            Granify.overrideGranifyInlineView(uuidFromUrl)
        }
    }
}
