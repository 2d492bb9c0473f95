/*
 * Carries the id of the content to report, whether it is a question, and a user authentication
 * string and nickname.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep

@Keep
data class QuestionAnswerReportDTO(val contentId: String, val isQuestion: Boolean, val userAuthenticationString: String, val nickName: String)
