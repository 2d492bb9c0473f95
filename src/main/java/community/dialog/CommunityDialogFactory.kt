/*
 * Builds alert dialogs for community submission screens and picks one by the integer descriptor
 * that the bundle helper reads from the dialog arguments. Each dialog is described with DialogData
 * and built by the injected DialogFactory with one shared theme. Button handlers report outcomes
 * by pushing a Bundle to the result subject's observer, and some also record an analytics event
 * with the page id taken from the arguments. A settings flag picks between two variants of one
 * descriptor, and the screen identifier picks the message text for two others.
 */
package community.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsEmitter
import dialogapi.DialogFactory2
import dialogapi.DialogResultSubject
import app.dialog.settings.SubmissionDialogBundles
import com.evtetra.R
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.utils.dialogfactory.DialogData
import com.evtetra.common.utils.dialogfactory.DialogFactory

class CommunityDialogFactory(
    private val activity: AppCompatActivity,
    private val helper: SubmissionDialogBundles,
    private val deliverable: DialogResultSubject,
    private val dialogFactory: DialogFactory,
    private val analyticsEmitter: AnalyticsEmitter,
    private val settingsRegistry: SettingsRegistry
) : DialogFactory2 {
    /**
     * Shared by both question dialogs, it emits a new bundle that holds only the BACK_TO_PDP key
     * rather than the caller's arguments.
     */
    private val backToPdpListener = DialogInterface.OnClickListener { _, _ ->
        val bundle = Bundle().apply { putString("BACK_TO_PDP", "BACK_TO_PDP") }
        deliverable.observer.onNext(bundle)
    }

    /**
     * The dialog is marked not cancelable, so only the buttons close it. Positive emits a new
     * bundle with ASK_FIRST true, and negative goes through the shared back listener.
     */
    private fun createAskQuestionDialog(): Dialog? {
        val dialogData = DialogData(activity).apply {
            setMessageRes(R.string.ask_a_question)
            setCancelable(false)
            setPositiveButtonRes(R.string.messaging_cancel_dialog_positive) { _, _ ->
                val bundle = Bundle().apply { putBoolean("ASK_FIRST", true) }
                deliverable.observer.onNext(bundle)
            }
            setNegativeButtonRes(R.string.messaging_cancel_dialog_negative, backToPdpListener)
        }

        return dialogFactory.create(dialogData, R.style.AlertDialogTheme)
    }

    /**
     * Single-button variant; its OK emits the same back-to-PDP bundle.
     */
    private fun createQuestionsDialog(): Dialog? {
        val dialogData = DialogData(activity).apply {
            setMessageRes(R.string.questions_description)
            setCancelable(false)
            setPositiveButtonRes(R.string.ok, backToPdpListener)
        }

        return dialogFactory.create(dialogData, R.style.AlertDialogTheme)
    }

    override fun createDialog(dialogArguments: Bundle): Dialog? {
        // Only an exact match counts, so a missing key gives null and false; the result picks the
        // message text for descriptors 81 and 84.
        val isAskAQuestion =
            dialogArguments.getString("BUNDLE_SCREEN_IDENTIFIER_KEY") == "ASK_A_QUESTION"
        // Unknown descriptors fall to else and return null, so callers must handle getting no
        // dialog.
        return when (helper.getDescriptor(dialogArguments)) {
            79 -> {
                // The flag defaults to false when unset, which shows the single-button variant.
                // Touch-outside dismissal is turned off on the built Dialog, and ?.apply skips
                // that when create returns null.
                if (settingsRegistry.getBoolean("enable-community_q&a_submission", false)) {
                    createAskQuestionDialog()?.apply {
                        setCanceledOnTouchOutside(false)
                    }
                } else {
                    createQuestionsDialog()?.apply {
                        setCanceledOnTouchOutside(false)
                    }
                }
            }

            83 -> {
                val analyticsPageId =
                    dialogArguments.getString("ANALYTICS_PAGE_ID_KEY") ?: ""
                val dialogData = DialogData(activity).apply {
                    // Both buttons track the same CANCEL event, with yes or no. Only yes goes on:
                    // it writes BACK_TO_QUESTIONS as true into the caller's own arguments bundle
                    // and emits that bundle. A missing page id is sent as an empty string.
                    setMessageRes(R.string.cancel_write_a_review)
                    setNegativeButtonRes(R.string.messaging_cancel_dialog_negative) { _, _ ->
                        analyticsEmitter.track(
                            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-CANCEL",
                            "no",
                            analyticsPageId
                        )
                    }
                    setPositiveButtonRes(R.string.messaging_cancel_dialog_positive) { _, _ ->
                        analyticsEmitter.track(
                            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-CANCEL",
                            "yes",
                            analyticsPageId
                        )
                        dialogArguments.putBoolean("BACK_TO_QUESTIONS", true)
                        deliverable.observer.onNext(dialogArguments)
                    }
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
            }

            82 -> {
                val dialogData = DialogData(activity).apply {
                    setMessageRes(R.string.submission_failed_message)
                    // The null listener means OK emits nothing.
                    setPositiveButtonRes(R.string.ok, null)
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
            }

            81 -> {
                // When ASK_FIRST is true in the arguments, the stored value is "BACK_TO_PDP"; when
                // it is absent or false, the value is "BACK_TO_QUESTIONS". Here the key holds a
                // String, while descriptor 83 stores a Boolean under the same key.
                val messageResId =
                    if (isAskAQuestion) R.string.review_submitted_combined_message else R.string.review_submitted_approved_message
                val analyticsPageId =
                    dialogArguments.getString("ANALYTICS_PAGE_ID_KEY") ?: ""
                val dialogData = DialogData(activity).apply {
                    setMessageRes(messageResId)
                    setCancelable(false)
                    setPositiveButtonRes(R.string.ok) { _, _ ->
                        analyticsEmitter.track(
                            "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-RETURN",
                            "ok",
                            analyticsPageId
                        )
                        val value = if (dialogArguments.getBoolean(
                                "ASK_FIRST",
                                false
                            )
                        ) "BACK_TO_PDP" else "BACK_TO_QUESTIONS"
                        dialogArguments.putString("BACK_TO_QUESTIONS", value)
                        deliverable.observer.onNext(dialogArguments)
                    }
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
                    .apply { setCanceledOnTouchOutside(false) }
            }

            84 -> {
                // Only this branch sets a title; OK emits nothing.
                val messageResId =
                    if (isAskAQuestion) R.string.not_submitted_message else R.string.not_submitted
                val dialogData = DialogData(activity).apply {
                    setTitleRes(R.string.not_submitted_title)
                    setMessageRes(messageResId)
                    setPositiveButtonRes(R.string.ok, null)
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
            }

            85 -> {
                // The message text comes from the arguments instead of a resource, and a missing
                // key shows an empty message.
                val dialogMessage =
                    dialogArguments.getString("SUBMISSION_DIALOG_MESSAGE_KEY") ?: ""
                val dialogData = DialogData(activity).apply {
                    setMessage(dialogMessage)
                    setPositiveButtonRes(R.string.ok, null)
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
            }

            86 -> {
                val dialogData = DialogData(activity).apply {
                    setMessageRes(R.string.review_submitted_offline_message)
                    setPositiveButtonRes(R.string.ok, null)
                }

                dialogFactory.create(dialogData, R.style.AlertDialogTheme)
            }

            else -> null
        }
    }
}
