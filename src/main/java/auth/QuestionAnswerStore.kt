/*
 * Holds the latest answer list and the latest pending sign-in submission in two behavior subjects,
 * so screens that resubscribe after a sign-in flow get the last values at once. Callers push state
 * through publishAnswers and the submit methods, and reset sets the pending submission back to
 * NONE/NONE and republishes the cached list.
 */
package auth

import app.melsaria.SignInAwareViewModel
import com.evtetra.common.di.ApplicationScope
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.SubmissionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Pair

/**
 * Container which is responsible for storing questions, answers, and other state data associated
 * with the maintaining view state when transitions between Questions & Answers and Login scenarios occur.
 */
@ApplicationScope
class QuestionAnswerStore {

    private val answersSubject: BehaviorSubject<List<QuestionOrAnswerListItem>> = BehaviorSubject.create()

    private val submissionSubject: BehaviorSubject<Pair<SignInAwareViewModel.SignInIntention, SubmissionType>> = BehaviorSubject.create()

    /**
     * Each read makes a new shared stream over the subject. New subscribers still get the last
     * list at once because the subject replays it.
     */
    val observeAnswers: Observable<List<QuestionOrAnswerListItem>>
        get() = answersSubject.share()

    val observeSubmissions: Observable<Pair<SignInAwareViewModel.SignInIntention, SubmissionType>>
        get() = submissionSubject.share()

    fun reset() {
        submissionSubject.onNext(Pair(SignInAwareViewModel.SignInIntention.NONE, SubmissionType.NONE))
        publishAnswers(cachedItems)
    }

    fun submitAnswer(submissionIdKey: String) {
        submissionSubject.onNext(Pair(SignInAwareViewModel.SignInIntention.ANSWER_A_QUESTION, SubmissionType.AnswerSubmission(submissionIdKey)))
    }

    fun submitFeedback(submissionType: SubmissionType) {
        // Positive feedback is rebuilt as positive with the same id, and any other type is turned
        // into negative feedback. For example, NegativeFeedback("7") becomes
        // NegativeFeedback("7").
        val localSubmissionType =
            if (submissionType is SubmissionType.PositiveFeedback) SubmissionType.PositiveFeedback(submissionType.submissionId) else SubmissionType.NegativeFeedback(
                submissionType.submissionId
            )

        submissionSubject.onNext(Pair(SignInAwareViewModel.SignInIntention.PROVIDE_ANSWER_FEEDBACK, localSubmissionType))
    }

    fun publishAnswers(updatedList: List<QuestionOrAnswerListItem>){
        answersSubject.onNext(updatedList)
    }

    companion object {
        /**
         * Lives on the companion, so reset on every instance republishes this same list object
         * rather than a copy.
         */
        private val cachedItems = mutableListOf<QuestionOrAnswerListItem>()
    }
}
