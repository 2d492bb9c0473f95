/*
 * Carries a submission type and an optional authentication string, which is null by default.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep

@Keep
data class FeedbackSubmissionDTO(var submissionType: SubmissionType, var authenticationString: String? = null)
