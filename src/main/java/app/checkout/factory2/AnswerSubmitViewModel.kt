/*
 * Gives the nickname submission base class its repository, nickname service and checkout storage
 * through property overrides that return the constructor arguments. It also keeps its own LiveData
 * holding the answer submission.
 */
package app.checkout.factory2

import androidx.lifecycle.MutableLiveData

import com.evtetra.common.storages.Storage

import auth.QuestionAnswerRepository

import app.checkout9.NicknameService

import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.questionsandanswers.model.SubmissionDTO

class AnswerSubmitViewModel(
    private val questionAnswerRepository: QuestionAnswerRepository,
    private val userNicknameRepository: NicknameService,
    private val storage: Storage<CheckoutBO>
) : NicknameSubmissionViewModel() {

    override val checkoutStorage: Storage<CheckoutBO>
        get() = storage

    override val repository: QuestionAnswerRepository
        get() = questionAnswerRepository
    override val submissionSource: MutableLiveData<SubmissionDTO> = MutableLiveData()
    override val nicknameRepository: NicknameService
        get() = userNicknameRepository

    override fun  <T> setSubmission(submission: T) {
        // The unchecked cast means a submission of any type other than AnswerSubmissionDTO throws
        // ClassCastException here, and submissionSource keeps its previous value.
        submissionSource.value = submission as SubmissionDTO.AnswerSubmissionDTO
    }
}
