package app.review.prompt

/**
 * Decides, after an order, whether to ask the user to review the app.
 */
interface ReviewPrompt {
    fun onOrderConfirmed(userId: String)
}
