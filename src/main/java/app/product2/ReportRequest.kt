package app.product2

/**
 * Posted on the bus when the user asks to report the review [contentId].
 */
data class ReportRequest(val contentId: String)
