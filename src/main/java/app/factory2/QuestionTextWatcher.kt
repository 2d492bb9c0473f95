/*
 * Writes each edit of a question-form input into the view model's current submission, read as a
 * question DTO. formToWatch picks the summary, details, nickname or email field, and the same
 * object is passed back through updateSubmission.
 */
package app.factory2

import android.text.Editable
import android.text.TextWatcher
import app.checkout.factory2.NicknameSubmissionViewModel
import com.evtetra.questionsandanswers.model.SubmissionDTO.QuestionSubmissionDTO

internal class QuestionTextWatcher(private val formToWatch : FormField, private val viewModel : NicknameSubmissionViewModel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = if (s.isNullOrEmpty()) {
            ""
        } else {
            s.toString()
        }
        val newSubmissionDto = viewModel.submissionSource.value as QuestionSubmissionDTO
        // ANSWER_TEXT has no question field and falls to else, so the text is dropped, yet
        // updateSubmission still runs.
        when (formToWatch) {
            FormField.SUMMARY -> newSubmissionDto.questionSummary = text
            FormField.DETAILS -> newSubmissionDto.questionDetails = text
            FormField.NICKNAME -> newSubmissionDto.nickname = text
            FormField.EMAIL -> newSubmissionDto.userEmail = text
            else -> {}
        }
        viewModel.updateSubmission(newSubmissionDto)
    }

    override fun afterTextChanged(s: Editable?) {
        // not used
    }
}
