package app.checkout.factory2

/**
 * Receives a result of any type.
 */
interface SubmissionListener {
    /**
     * The type parameter is chosen by the caller, so any result type is accepted.
     */
    fun <T> setSubmission(submission: T)
}
