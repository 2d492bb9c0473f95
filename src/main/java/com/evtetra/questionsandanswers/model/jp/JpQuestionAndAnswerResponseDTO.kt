/*
 * Holds paging counts and flags with a nullable question list; every field has a default, so
 * no-argument construction works.
 */
package com.evtetra.questionsandanswers.model.jp

data class JpQuestionAndAnswerResponseDTO(
    val totalElements: Int = 0,
    val size: Int = 0,
    val number: Int = 0,
    val totalPages: Int = 0,
    val numberOfElements: Int = 0,
    val first: Boolean = false,
    val last: Boolean = false,
    val questions: List<Question>? = null
)
