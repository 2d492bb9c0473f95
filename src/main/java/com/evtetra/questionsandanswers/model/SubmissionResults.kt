/*
 * Closed set of submission outcomes: a success singleton, two errors wrapping a Throwable, and one
 * carrying a reason string.
 */
package com.evtetra.questionsandanswers.model

sealed class SubmissionResults {
    object SUCCESS : SubmissionResults()
    data class DataNotFoundError(val throwable: Throwable) : SubmissionResults()
    data class GenericNetworkError(val throwable: Throwable) : SubmissionResults()
    data class BazaarVoiceError(val reason: String) : SubmissionResults()
}
