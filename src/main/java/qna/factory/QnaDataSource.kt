package qna.factory

import com.evtetra.questionsandanswers.model.CommentBO
import com.evtetra.questionsandanswers.model.CommunityAnswerBO
import com.evtetra.questionsandanswers.model.CommunityQuestionBO
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.jp.Answer
import com.evtetra.questionsandanswers.model.jp.Question

/**
 * The questions of QnaPresenter's answers: turns the questions that the Japanese questions API
 * serves (each with its asker's details, answers and their comments) into the questions screen's
 * models. An answer's points are its helpful count.
 */
class QnaDataSource {

    fun convert(questions: List<Question>): QuestionAndAnswerResponseDTO =
        QuestionAndAnswerResponseDTO(questions.map(::convertQuestion))

    private fun convertQuestion(question: Question) = CommunityQuestionBO(
        questionSummary = question.title.orEmpty(),
        questionDetails = question.questionText,
        questionId = question.id!!,
        userNickname = question.userDetails?.nickName,
        submissionDate = question.createdDate!!,
        answers = question.answers?.map(::convertAnswer),
        gender = question.userDetails?.gender,
        age = question.userDetails?.age ?: 0
    )

    private fun convertAnswer(answer: Answer) = CommunityAnswerBO(
        answerText = answer.answerText.orEmpty(),
        submissionDate = answer.createdDate!!,
        userNickname = answer.userDetails?.nickName,
        answerId = answer.id!!,
        helpfulFeedbackCount = answer.points,
        gender = answer.userDetails?.gender,
        age = answer.userDetails?.age ?: 0,
        comments = answer.comments?.map { CommentBO(it.type, it.text) }
    )
}
