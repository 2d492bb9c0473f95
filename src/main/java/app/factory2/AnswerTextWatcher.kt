/*
 * Copies each edit of an answer-form input into the view model's current submission. On every
 * change it reads the submission as an answer DTO, writes the text into the answer or nickname
 * field chosen by formToWatch, and passes the same object back through updateSubmission.
 */
package app.factory2

import android.text.Editable
import android.text.TextWatcher
import app.checkout.factory2.NicknameSubmissionViewModel
import com.evtetra.questionsandanswers.model.SubmissionDTO.AnswerSubmissionDTO

internal class AnswerTextWatcher(private val formToWatch : FormField, private val viewModel : NicknameSubmissionViewModel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and empty input are both stored as an empty string.
        val text = if (s.isNullOrEmpty()) {
            ""
        } else {
            s.toString()
        }
        val newSubmissionDto = viewModel.submissionSource.value as AnswerSubmissionDTO
        when (formToWatch) {
            FormField.ANSWER_TEXT -> newSubmissionDto.answerText = text
            FormField.NICKNAME -> newSubmissionDto.nickname = text
            else -> {}
        }
        viewModel.updateSubmission(newSubmissionDto)
    }

    override fun afterTextChanged(s: Editable?) {
        // not used
    }
}
