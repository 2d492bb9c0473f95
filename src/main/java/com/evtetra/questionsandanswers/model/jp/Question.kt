/*
 * Holds one question with status, title, text, validity and creation dates, author details and its
 * nested answers.
 */
package com.evtetra.questionsandanswers.model.jp

import java.util.Date

data class Question(
    val id: String? = null,
    val questionStatus: String? = null,
    val title: String? = null,
    val questionText: String? = null,
    val validUpto: Date? = null,
    val createdDate: Date? = null,
    val userDetails: UserDetails? = null,
    val answers: List<Answer>? = null
)
