package app.dialog.settings

import android.os.Bundle
import dialogs.DialogArgs

/**
 * Builds argument bundles for dialogs; each kind starts from create with its own number.
 */
class SubmissionDialogBundles : DialogArgs() {

    /**
     * Bundle key for the submission dialog message.
     */
    companion object {
        private const val SUBMISSION_DIALOG_MESSAGE_KEY = "SUBMISSION_DIALOG_MESSAGE_KEY"
    }

    /**
     * This is used by the submission dialog.
     * @param pageId - Identifies the screen.
     * @param message - The message to display.
     * @return The Bundle to pass to the dialog.
     */
    internal fun submissionDialogArgs(pageId: String, message: String) : Bundle {
        // Each builder passes a different number to create; keep them distinct so dialog kinds
        // stay apart.
        val bundle : Bundle = createBundle(85)
        // This key string is repeated literally in every builder; a reader expecting another
        // spelling finds nothing.
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", pageId)
        bundle.putString(SUBMISSION_DIALOG_MESSAGE_KEY, message)
        return bundle
    }

    /**
     * This is used by a dialog that records analytics under its own page id.
     * @param dialogPageId - Identifies the screen of the dialog.
     * @param analyticsPageId - Identifies the page used for analytics.
     * @return The Bundle to pass to the dialog.
     */
    internal fun dialogWithAnalyticsArgs(dialogPageId: String, analyticsPageId: String): Bundle {
        val bundle : Bundle = createBundle(83)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", dialogPageId)
        // Kept apart from the screen key so the dialog can report analytics under a different
        // page.
        bundle.putString("ANALYTICS_PAGE_ID_KEY", analyticsPageId)
        return bundle
    }

    /**
     * This is used by the ask first dialog.
     * @param dialogPageId - Identifies the screen of the dialog.
     * @param analyticsPageId - Identifies the page used for analytics.
     * @param askFirst - Stored under the ASK_FIRST key.
     * @return The Bundle to pass to the dialog.
     */
    internal fun askFirstDialogArgs(dialogPageId: String, analyticsPageId: String,
                                                       askFirst: Boolean): Bundle {
        val bundle : Bundle = createBundle(81)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", dialogPageId)
        bundle.putString("ANALYTICS_PAGE_ID_KEY", analyticsPageId)
        // The reading side must use this exact key; reading a missing boolean from a Bundle gives
        // false.
        bundle.putBoolean("ASK_FIRST", askFirst)
        return bundle
    }

    /**
     * Arguments holding only the screen identifier.
     * @param pageId - Identifies the screen.
     * @return The Bundle to pass to the dialog.
     */
    internal fun pageArgs(pageId: String) : Bundle {
        val bundle : Bundle = createBundle(79)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", pageId)
        return bundle
    }

    /**
     * Arguments holding only the screen identifier.
     * @param pageId - Identifies the screen.
     * @return The Bundle to pass to the dialog.
     */
    internal fun listArgs(pageId: String) : Bundle {
        // Same content as pageArgs, told apart only by the number given to create.
        val bundle : Bundle = createBundle(86)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", pageId)
        return bundle
    }

    /**
     * Arguments holding only the screen identifier.
     * @param pageId - Identifies the screen.
     * @return The Bundle to pass to the dialog.
     */
    internal fun detailArgs(pageId: String) : Bundle {
        // Same content as pageArgs, told apart only by the number given to create.
        val bundle : Bundle = createBundle(84)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", pageId)
        return bundle
    }

    /**
     * Arguments holding only the screen identifier.
     * @param pageId - Identifies the screen.
     * @return The Bundle to pass to the dialog.
     */
    internal fun screenArgs(pageId: String) : Bundle {
        // Same content as pageArgs, told apart only by the number given to create.
        val bundle : Bundle = createBundle(82)
        bundle.putString("BUNDLE_SCREEN_IDENTIFIER_KEY", pageId)
        return bundle
    }
}
