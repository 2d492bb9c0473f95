/*
 * Names the question-and-answer screens, each paired with a short string key.
 */
package com.evtetra.questionsandanswers.model

enum class QuestionAnswerNavigationDestination(val key: String) {
    VIEW_QUESTIONS("VIEW"),
    ASK_QUESTION("ASK"),
    ANSWER_QUESTION("ANSWER")
}
