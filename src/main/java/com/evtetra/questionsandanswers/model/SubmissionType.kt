/*
 * Tags a submission with an id; answer submissions use the question id, and NONE passes an empty
 * id.
 */
package com.evtetra.questionsandanswers.model

sealed class SubmissionType(val submissionId: String) {
    data class PositiveFeedback(val id: String): SubmissionType(id)
    data class NegativeFeedback(val id: String): SubmissionType(id)
    data class AnswerSubmission(val questionId: String): SubmissionType(questionId)
    object NONE: SubmissionType("")
}
