/*
 * Describes a community question and derives two values from its answers: the latest answer date
 * and the summed helpful feedback.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CommunityQuestionBO(
    val questionSummary: String,
    val questionDetails: String?,
    val questionId: String,
    val userNickname: String?,
    val submissionDate: Date,
    val answers: List<CommunityAnswerBO>?,
    var isViewExpanded: Boolean = false,
    val gender: String?,
    val age: Int,
    var isReported: Boolean = false
) {

    /**
     * Returns null when answers is null or empty; otherwise it starts at the first date and keeps
     * the greatest submissionDate seen.
     */
    private fun findLatestAnswerDate(): Date? = answers?.let {
        var latestAnswerDate = it.firstOrNull()?.submissionDate
        for (answer in it) {
            // The !! holds because the loop only runs when the list has a first element, so
            // latestAnswerDate is already set.
            if (latestAnswerDate!! < answer.submissionDate) {
                latestAnswerDate = answer.submissionDate
            }
        }
        latestAnswerDate
    }

    fun getLatestAnswerDate() = findLatestAnswerDate()

    /**
     * Uses the current time when no answer date exists.
     */
    fun getLatestAnswerDateOrNow(): Date = findLatestAnswerDate() ?: Date()

    /**
     * Adds up helpfulFeedbackCount over all answers, so counts 2 and 3 give 5; a null list gives
     * 0.
     */
    fun getTotalHelpfulFeedbackCount(): Int = answers
        ?.map { it.helpfulFeedbackCount }
        ?.fold(0) { acc, currentValue ->
            currentValue + acc
        } ?: 0
}
