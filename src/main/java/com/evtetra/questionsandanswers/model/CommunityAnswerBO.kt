/*
 * Describes one community answer with author details, feedback count and optional comments; only
 * isReported is mutable, starting false.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CommunityAnswerBO(
    val answerText: String,
    val submissionDate: Date,
    val userNickname: String?,
    val answerId: String,
    val helpfulFeedbackCount: Int,
    val gender: String?,
    val age: Int,
    val comments: List<CommentBO>?,
    var isReported: Boolean = false
)
