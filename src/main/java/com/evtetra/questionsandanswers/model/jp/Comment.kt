/*
 * Pairs a comment's type with its text; neither has a default.
 */
package com.evtetra.questionsandanswers.model.jp

data class Comment(
    val type: String,
    val text: String
)
