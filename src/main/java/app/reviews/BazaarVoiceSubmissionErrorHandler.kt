package app.reviews

import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException

/**
 * Turns a refused review, question or nickname submission into the text shown to the user: the
 * first message the service gave for a form field, else for the submission, else "DEFAULT" (the
 * screens show their own text for it).
 */
class BazaarVoiceSubmissionErrorHandler {

    fun getReason(exception: ConversationsSubmissionException): String =
        exception.fieldErrors.orEmpty().firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
            ?: exception.errors.orEmpty().firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
            ?: DEFAULT_REASON

    fun handle(exception: ConversationsSubmissionException): String = getReason(exception)

    companion object {
        const val DEFAULT_REASON = "DEFAULT"
    }
}
