/*
 * Filters and sorts a mixed list of question, answer, comment and placeholder rows. filterItems
 * keeps only the question rows whose own text or answer text contains the query, and can work on a
 * list first rebuilt by copyList. sortList returns the list untouched for CLEAR. For any other
 * option it rebuilds the list from its collapsed questions alone, ordered by one of the nested
 * comparators, all of which use compareValues, where null orders before any value.
 */
package app.factory2

import com.evtetra.questionsandanswers.model.CommunityAnswerBO
import com.evtetra.questionsandanswers.model.CommunityQuestionBO
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.AnswerListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.CommentListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.EmptyListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.ErrorTextListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.QuestionListItem
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem.SpacerItem
import community.dialog.SortOrder
import java.util.Comparator

internal class QuestionAnswerListFilter : SearchFilter<QuestionOrAnswerListItem, SortOrder> {

    /**
     * Drops every non-question row and sets isViewExpanded to false on each kept question. This
     * changes the question objects in place, so any other holder of the same objects sees them
     * collapsed.
     */
    private fun collectQuestions(items: List<QuestionOrAnswerListItem>): MutableList<CommunityQuestionBO> {
        val result = mutableListOf<CommunityQuestionBO>()
        items.map {
            if (it is QuestionListItem) {
                if (it.question.isViewExpanded) {
                    it.question.isViewExpanded = false
                }
                result.add(it.question)
            }
        }
        return result
    }

    /**
     * Checks answer texts for the query, ignoring case, and returns on the first hit; a null or
     * empty answer list never matches.
     */
    private fun matchesAnswer(query: String, answers: List<CommunityAnswerBO>?): Boolean {
        if (!answers.isNullOrEmpty()) {
            answers.map {
                if (it.answerText.contains(query, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Null details count as no match. With an empty query every question matches, because any
     * summary contains the empty string.
     */
    private fun matchesQuestion(query: String, question: CommunityQuestionBO): Boolean =
        question.questionSummary.contains(query, true) || question.questionDetails?.contains(query, true) ?: false

    /**
     * Non-question rows are always dropped, and kept questions stay in their original order.
     * Example: for the rows [question A, answer, spacer, question B], only A and B can come back,
     * each only if its texts contain the query.
     */
    override fun filterItems(originalList: List<QuestionOrAnswerListItem>, query: String, copyItems: Boolean): List<QuestionOrAnswerListItem> {
        val list = if (copyItems) {
            copyList(originalList)
        } else {
            originalList
        }
        val result = mutableListOf<QuestionOrAnswerListItem>()
        list.map {
            if (it is QuestionListItem && (matchesAnswer(query, it.question.answers) || matchesQuestion(query, it.question))) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Rebuilds each row around copy() of its payload and reuses stateless rows such as SpacerItem
     * as they are. The when has no else branch, so each new row subtype must get a branch here
     * before this compiles.
     */
    fun copyList(originalList: List<QuestionOrAnswerListItem>): List<QuestionOrAnswerListItem> {
        val list = originalList.map {
            when (it) {
                is QuestionListItem -> QuestionListItem(it.question.copy())
                is AnswerListItem -> AnswerListItem(it.answer.copy())
                is EmptyListItem -> EmptyListItem
                is ErrorTextListItem -> ErrorTextListItem
                is CommentListItem -> CommentListItem(it.comment.copy())
                is SpacerItem -> SpacerItem
            }
        }
        return list.toList()
    }

    /**
     * Every option except CLEAR returns only question rows, collapsed and wrapped in new
     * QuestionListItem objects. This holds even for options that fall to else and skip sorting.
     */
    fun sortList(sortOption: SortOrder, listToSort: List<QuestionOrAnswerListItem>): List<QuestionOrAnswerListItem> {
        if (sortOption == SortOrder.CLEAR) {
            return listToSort
        } else {
            val questionList: MutableList<CommunityQuestionBO> = collectQuestions(listToSort)
            when (sortOption) {
                SortOrder.MOST_ANSWERS -> {
                    // sortWith is stable, so questions that compare equal keep their list order.
                    // The size guard skips only lists of zero or one question.
                    if (questionList.size > 1) {
                        questionList.sortWith(MostAnswersComparator())
                    }
                }
                SortOrder.MOST_HELPFUL_ANSWERS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(MostHelpfulComparator())
                    }
                }
                SortOrder.OLDEST_QUESTIONS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(OldestQuestionsComparator())
                    }
                }
                SortOrder.OLDEST_ANSWERS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(OldestAnswersComparator())
                    }
                }
                SortOrder.NEED_ANSWERS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(NeedAnswersComparator())
                    }
                }
                SortOrder.MOST_RECENT_QUESTIONS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(MostRecentQuestionsComparator())
                    }
                }
                SortOrder.MOST_RECENT_ANSWERS -> {
                    if (questionList.size > 1) {
                        questionList.sortWith(MostRecentAnswersComparator())
                    }
                }
                else -> {
                    // do nothing
                }
            }
            val sortedList: MutableList<QuestionListItem> = mutableListOf()
            questionList.map { question ->
                sortedList.add(QuestionListItem(question))
            }
            return sortedList.toList()
        }
    }

    /**
     * Orders by answer count, highest first, because the arguments are passed in reversed order.
     * Example: with counts 5 and 2, compareValues(2, 5) is negative, so the five-answer question
     * leads. A question with null answers compares as smallest and goes last.
     */
    internal class MostAnswersComparator : Comparator<CommunityQuestionBO> {
        override fun compare(first: CommunityQuestionBO?, second: CommunityQuestionBO?): Int {
            return compareValues(second?.answers?.size, first?.answers?.size)
        }
    }

    /**
     * Uses the same reversed order on getTotalHelpfulFeedbackCount, so the largest total comes
     * first.
     */
    internal class MostHelpfulComparator : Comparator<CommunityQuestionBO> {
        override fun compare(first: CommunityQuestionBO?, second: CommunityQuestionBO?): Int {
            return compareValues(second?.getTotalHelpfulFeedbackCount(), first?.getTotalHelpfulFeedbackCount())
        }
    }

    /**
     * Sorts ascending by submissionDate, so a null date comes before every dated question.
     */
    internal class OldestQuestionsComparator : Comparator<CommunityQuestionBO> {
        override fun compare(o1: CommunityQuestionBO?, o2: CommunityQuestionBO?): Int {
            return compareValues(o1?.submissionDate, o2?.submissionDate)
        }
    }

    internal class OldestAnswersComparator : Comparator<CommunityQuestionBO> {
        override fun compare(o1: CommunityQuestionBO?, o2: CommunityQuestionBO?): Int {
            return compareValues(o1?.getLatestAnswerDateOrNow(), o2?.getLatestAnswerDateOrNow())
        }
    }

    /**
     * Sorts by answer count, lowest first: null answers first, then 0, 1, 2 answers and so on.
     */
    internal class NeedAnswersComparator : Comparator<CommunityQuestionBO> {
        override fun compare(o1: CommunityQuestionBO?, o2: CommunityQuestionBO?): Int {
            return compareValues(o1?.answers?.size, o2?.answers?.size)
        }
    }

    /**
     * Reverses the oldest-first order, so the newest submissionDate comes first and null dates
     * come last.
     */
    internal class MostRecentQuestionsComparator : Comparator<CommunityQuestionBO> {
        override fun compare(o1: CommunityQuestionBO?, o2: CommunityQuestionBO?): Int {
            return compareValues(o2?.submissionDate, o1?.submissionDate)
        }
    }

    /**
     * Puts the newest getLatestAnswerDate first; questions for which it returns null go after all
     * dated ones.
     */
    internal class MostRecentAnswersComparator : Comparator<CommunityQuestionBO> {
        override fun compare(o1: CommunityQuestionBO?, o2: CommunityQuestionBO?): Int {
            return compareValues(o2?.getLatestAnswerDate(), o1?.getLatestAnswerDate())
        }
    }
}
