/*
 * Two private mutable question strings; equals and toString still use both.
 */
package com.evtetra.common.model.dto.cart

data class QuestionnaireDTO(
        private var question1: String,
        private var question2: String
)
