package app.checkout.factory2

import androidx.lifecycle.LiveData
import com.evtetra.questionsandanswers.model.SubmissionResults

/**
 * A submission screen's model that also sends the submission (feedback on a question or answer)
 * itself and publishes how it went.
 */
interface SubmissionHandler : SubmissionListener {

    fun submitFeedback()

    fun postSubmissionError(throwable: Throwable)

    fun getSubmissionResultsValue(): LiveData<SubmissionResults>
}
