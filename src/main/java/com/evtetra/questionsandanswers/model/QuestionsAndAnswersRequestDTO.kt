/*
 * Carries the single product id that a questions-and-answers request needs.
 */
package com.evtetra.questionsandanswers.model

data class QuestionsAndAnswersRequestDTO(val productId: String)
