/*
 * Holds the content id, user authentication string and nickname of a review report; toString
 * prints all three.
 */
package app.product2

data class ReportRequest2(
    private val contentId: String,
    private val userAuthenticationString: String,
    private val nickName: String
) {
    override fun toString(): String {
        return "ProductReviewReportRequestDTO(contentId=$contentId, userAuthenticationString=$userAuthenticationString, nickName=$nickName)"
    }
}
