/*
 * Contract for submissions that expose a validity check and a nickname.
 */
package com.evtetra.questionsandanswers.model

interface ValidSubmission {
    val isValid: Boolean
    val nickname: String
}
