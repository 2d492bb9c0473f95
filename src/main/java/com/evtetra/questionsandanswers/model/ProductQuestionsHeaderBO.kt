/*
 * Holds the total question count and total answer count shown in a product's questions header.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep

@Keep
data class ProductQuestionsHeaderBO(
    val questionsTotalAmount: Int,
    val answersTotalAmount: Int
)
