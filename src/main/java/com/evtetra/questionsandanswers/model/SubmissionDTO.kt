/*
 * Describes question and answer submissions as a closed pair of mutable data classes. Each passes
 * its authentication string up to the shared userAuthenticationString and reports through
 * ValidSubmission whether it may be sent. Validity is recomputed on each read, so edits to fields
 * change the result.
 */
package com.evtetra.questionsandanswers.model

sealed class SubmissionDTO(var userAuthenticationString: String?) : ValidSubmission {

    /* ktlint-disable no-multi-spaces */
    data class QuestionSubmissionDTO(var productId: String,
                                     var questionSummary: String,        var questionDetails: String,
                                     override var nickname: String,         var userEmail: String,
                                     private var authenticationString: String? = null,
                                     private var isUserAnonymous: Boolean = false,
                                     var sendEmailAlertWhenAnswered: Boolean = false) : SubmissionDTO(authenticationString) {

        /**
         * Needs a non-empty summary and a nickname of at least four characters; details and email
         * are not checked.
         */
        override val isValid
            get () = questionSummary.isNotEmpty() && nickname.isNotEmpty() && (nickname.length > 3)
    }

    data class AnswerSubmissionDTO(var questionId: String,
                                        var answerText: String,
                                   override var nickname: String,
                                   private var authenticationString: String?) : SubmissionDTO(authenticationString) {

        override val isValid
            get () = answerText.isNotEmpty() && nickname.isNotEmpty() && nickname.length > 3
    }
}
