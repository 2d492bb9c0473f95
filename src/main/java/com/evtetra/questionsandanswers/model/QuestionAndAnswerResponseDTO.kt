/*
 * Wraps a list of questions and counts the answers across them.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep

@Keep
data class QuestionAndAnswerResponseDTO(var questions: List<CommunityQuestionBO>) {
    /**
     * Treats a null answer list as zero, so lists of 2 and null give 2.
     */
    fun getTotalAnswerCount(): Int = questions.fold(0) { acc, current ->
        acc + (current.answers?.size ?: 0)
    }
}
