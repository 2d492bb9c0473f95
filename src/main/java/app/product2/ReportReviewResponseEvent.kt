/*
 * Carries the result of a report call for a review as a success flag and the content id, with
 * equality and hashing over both fields.
 */
package app.product2

class ReportReviewResponseEvent(
    val success : Boolean,
    val contentId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is ReportReviewResponseEvent ||
                this.success != other.success ||
                this.contentId != other.contentId)
    }

    override fun hashCode(): Int {
        return success.hashCode() * 31 +
                contentId.hashCode()
    }

    override fun toString(): String {
        return "ReportReviewResponseEvent(success=$success, contentId=$contentId)"
    }

}
