/*
 * Describes an author; age defaults to zero, the other fields to null.
 */
package com.evtetra.questionsandanswers.model.jp

data class UserDetails(
    val image: String? = null,
    val nickName: String? = null,
    val gender: String? = null,
    val age: Int = 0
)
