/*
 * Models questions-and-answers list rows as a closed set of kinds, each with an itemId that the
 * diff callback uses to match rows between updates.
 */
package com.evtetra.questionsandanswers.model

sealed class QuestionOrAnswerListItem(val itemId: String) {
    data class QuestionListItem(val question: CommunityQuestionBO) :
        QuestionOrAnswerListItem("${question.questionId}${question.submissionDate.time}${question.userNickname}")
    data class AnswerListItem(val answer: CommunityAnswerBO) :
        QuestionOrAnswerListItem("${answer.answerId}${answer.submissionDate.time}")
    data class CommentListItem(val comment: CommentBO) :
        QuestionOrAnswerListItem("${comment.type}${comment.text}")
    object SpacerItem : QuestionOrAnswerListItem(SPACER_LIST_ITEM)
    object ErrorTextListItem : QuestionOrAnswerListItem(ERROR_TEXT_LIST_ITEM)
    object EmptyListItem : QuestionOrAnswerListItem(EMPTY_LIST_ITEM)

    companion object {
        const val EMPTY_LIST_ITEM = "EmptyListItem"
        const val SPACER_LIST_ITEM = "SpacerListItem"
        const val ERROR_TEXT_LIST_ITEM = "ErrorTextListItem"
    }
}
