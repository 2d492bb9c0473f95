/*
 * Routes question-and-answer navigation by comparing the model's url with the keys of three
 * destinations. On a match it navigates to that fragment destination's container id using the
 * model's arguments. execute stores those arguments in a field that navigateToFragment then reads,
 * so navigateToFragment must only run after execute has assigned that field.
 */
package app.navigation

import android.os.Bundle
import app.nav.FragmentNavigator
import app.nav.NavigationHelper
import navigation.NavigationModel
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination

internal class QuestionAnswerNavHandler(
    private val navigationHelper: NavigationHelper
): NavHandler {

    private lateinit var arguments: Bundle

    private fun navigateToFragment(fragmentDestination: FragmentNavigator.FragmentDestination) {
        val containerId: Int = fragmentDestination.containerId
        navigationHelper.navigate(containerId, arguments)
    }

    override fun execute(navModel: NavigationModel): Boolean {
        // Null arguments become an empty bundle, so the lateinit field is always set before any
        // navigation happens.
        arguments = navModel.arguments ?: Bundle()

        val qaDestination = navModel.url

        var handled = true
        when (qaDestination) {
            QuestionAnswerNavigationDestination.VIEW_QUESTIONS.key -> navigateToFragment(
                FragmentNavigator.FragmentDestination.PRODUCT_QUESTIONS_FRAGMENT
            )
            QuestionAnswerNavigationDestination.ASK_QUESTION.key -> navigateToFragment(
                FragmentNavigator.FragmentDestination.ASK_A_QUESTION_FRAGMENT
            )
            QuestionAnswerNavigationDestination.ANSWER_QUESTION.key -> navigateToFragment(
                FragmentNavigator.FragmentDestination.ANSWER_A_QUESTION_FRAGMENT
            )
            else -> handled = false
        }

        // A url equal to none of the three keys, such as an empty string, returns false and does
        // not navigate, which lets the caller treat the model as unhandled.
        return handled
    }

    override fun shouldClearBackStack() = false

}
