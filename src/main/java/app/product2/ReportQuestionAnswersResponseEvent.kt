/*
 * Carries the result of a report call for a question or answer: whether it succeeded, the content
 * id, and whether the content is a question. It is not parcelable, and equality covers all three
 * fields.
 */
package app.product2

class ReportQuestionAnswersResponseEvent(
    val success : Boolean,
    val contentId: String,
    val isQuestion : Boolean
) {

    /** The names ProductQuestionsFragment reads the vote result under. */
    val isSuccessful: Boolean get() = success
    /**
     * Returns contentId unchanged, so id and contentId always agree.
     */
    val id: String get() = contentId
    val isHelpful: Boolean get() = isQuestion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is ReportQuestionAnswersResponseEvent ||
                this.success != other.success ||
                this.contentId != other.contentId ||
                this.isQuestion != other.isQuestion)
    }

    override fun hashCode(): Int {
        return (success.hashCode() * 31 +
                contentId.hashCode()) * 31 +
                isQuestion.hashCode()
    }

    override fun toString(): String {
        return "ReportQuestionAnswersResponseEvent(success=$success, contentId=$contentId, isQuestion=$isQuestion)"
    }
}
