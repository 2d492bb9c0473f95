/*
 * Holds one answer with text, points, best and helpful flags, author, status and comments;
 * nullable fields default to null.
 */
package com.evtetra.questionsandanswers.model.jp

import java.util.Date

data class Answer(
    val id: String? = null,
    val answerText: String? = null,
    val points: Int = 0,
    val bestAnswer: Boolean = false,
    val helpful: Boolean = false,
    val createdDate: Date? = null,
    val userDetails: UserDetails? = null,
    val answerStatus: String? = null,
    val comments: List<Comment>? = null
)
