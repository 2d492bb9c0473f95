package app.qanda.presenter

import auth.QuestionAnswerStore
import com.evtetra.questionsandanswers.model.CommentBO
import com.evtetra.questionsandanswers.model.CommunityAnswerBO
import com.evtetra.questionsandanswers.model.CommunityQuestionBO
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.SubmissionType
import logging.Logger

class QuestionAnswerOrchestrator(
  private val questionAnswerItemListObservable: QuestionAnswerStore
) {
    private var items:           MutableList<QuestionOrAnswerListItem> = ArrayList()
    /**
     * The subscription starts in the constructor. Each emission replaces items, and errors are
     * only logged, so items keeps its last value.
     */
    private val subscription     = questionAnswerItemListObservable.observeAnswers.
                                   subscribe ({ answers -> onItemsLoaded(answers as MutableList<QuestionOrAnswerListItem>) },
                                              { error -> onItemsError(error) })

    /*------------------------------------------------------------*
     *                    Observer
     *------------------------------------------------------------*/
    private fun onItemsLoaded(answers: MutableList<QuestionOrAnswerListItem>) {
        // items now refers to the emitted list itself, and toggleAnswers edits that same list in
        // place.
        items = answers
    }

    private fun onItemsError(error: Throwable) {
        onCurrentListChangeError (error)
    }

    private fun onCurrentListChangeError(error: Throwable) {
        Logger.error(error, "Error getting current list from observable")
    }

    /*------------------------------------------------------------*
     *                 Public interface
     *------------------------------------------------------------*/
    /**
     * Passes the submission ID of an answer on to the store.
     *
     * @param submissionIdKey Submission ID to pass on.
     */
    fun setSubmissionId(submissionIdKey: String) {
        questionAnswerItemListObservable.submitAnswer(submissionIdKey)
    }

    // -------------------------------------------------- //

    /**
     * Passes the type of the visitor's submission on to the store.
     *
     * @param submissionType The type of the submission
     */
    fun setSubmissionType(submissionType: SubmissionType) {
        questionAnswerItemListObservable.submitFeedback(submissionType)
    }

    // -------------------------------------------------- //

    /**
     * Based on the [CommunityQuestionBO] provided by the visitor, expand
     * or collapse its answers and comments in the item list.
     *
     * @param question  The question to expand or collapse.
     */
    fun toggleAnswers(question: CommunityQuestionBO) {
        // The lookup depends on QuestionListItem equality. An unknown question changes nothing,
        // not even isViewExpanded.
        val position = items.indexOf(QuestionOrAnswerListItem.QuestionListItem(question))
        if (position < 0) { return }

        // Null answers count as none. The flag still flips and the list is still republished.
        val answers = question.answers ?: ArrayList()
        if (!answers.isEmpty()) {
            if (question.isViewExpanded) {
                // Each answer takes its own item, its comment items and a spacer item.
                var skip = 0
                for (answer in answers) {
                    // Must match the layout from buildAnswerItems. For example, answers with 3 and
                    // 0 comments give (1+3+1)+(1+0+1) = 7 rows.
                    skip += 1 + (answer.comments?.size ?: 0) + 1
                }
                // If comments changed since expanding, this count is off. A range past the list
                // end throws IndexOutOfBoundsException.
                items.subList(position + 1, position + 1 + skip).clear()
            }
            else {
                items.addAll(position + 1, buildAnswerItems(answers))
            }
        }

        // Flipped only after the edit, because the branch above reads the old state.
        question.isViewExpanded = !question.isViewExpanded
        items[position] = QuestionOrAnswerListItem.QuestionListItem(question)
        // The same mutated list is handed back to the store.
        questionAnswerItemListObservable.publishAnswers(items)
    }

    /*------------------------------------------------------------*
     *              Utilities / Helper methods.
     *------------------------------------------------------------*/
    /**
     * Build all the CommunityAnswerBO items, each followed by its comment
     * items and a SpacerItem.
     *
     * @param   answers List of [CommunityAnswerBO] items to process.
     * @return  The list of built items.
     */
    private fun buildAnswerItems(answers: List<CommunityAnswerBO>): List< QuestionOrAnswerListItem> {
        // The order is answer, then its comments, then one spacer. The collapse count in
        // toggleAnswers relies on this.
        val list = ArrayList< QuestionOrAnswerListItem>()
        for (answer in answers) {
            list.add(QuestionOrAnswerListItem.AnswerListItem(answer))
            list.addAll(buildCommentItems(answer.comments ?: emptyList()))
            list.add(QuestionOrAnswerListItem.SpacerItem)
        }
        return list
    }

    /**
     * Build the item listings for the comments associated with a single
     * CommunityAnswerBO entry.
     *
     * @param   comments  List of comments to assemble.
     * @return  Assembled list of comment items for this answer situation.
     */
    @Suppress("NAME_SHADOWING")
    private fun buildCommentItems(comments: List<CommentBO>): List< QuestionOrAnswerListItem> {
        val items = ArrayList< QuestionOrAnswerListItem>()
        for (comment in comments) {
            items.add(QuestionOrAnswerListItem.CommentListItem(comment))
        }
        return items
    }

    companion object
}
