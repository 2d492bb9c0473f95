/*
 * Binds the questions-and-answers module layout to its model, so that a click opens the questions
 * screen for the model's product and records an analytics click. The click handler builds a
 * navigation model from the model's product number and page id. It adds a title string resolved
 * through the click callback's argument. It hands that model to the navigator, then tracks the
 * click with the same page id.
 */
package app.dalteren

import androidx.core.os.bundleOf
import app.module.BaseModelView.BaseViewBinder
import app.navigation.links.ContentNavigator
import navigation.NavigationModel
import app.ralrivex.BaseModuleView
import analytics.AnalyticsEmitter
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination
import com.evtetra.v2.pdp.modules.dalteRenQuestionsAndAnswers.DalteRenQuestionsAndAnswersModuleLayout

class DalteRenQuestionsAndAnswersModule(
        private val homeActivityNavigator: ContentNavigator,
        private val questionAndAnswerAnalyticsEmitter: AnalyticsEmitter
) :
        BaseModuleView<DalteRenQuestionsAndAnswersModuleLayout,
                DalteRenQuestionsAndAnswersModuleModel>() {

    override fun getLayoutId(): Int = ResourceIds.resIdLowerV0

    override fun bindLayout(view: DalteRenQuestionsAndAnswersModuleLayout,
                             item: DalteRenQuestionsAndAnswersModuleModel) {
        view.setClickAction {
            val navigationModel = NavigationModel().apply {
                contentType = "questions"
                url = QuestionAnswerNavigationDestination.VIEW_QUESTIONS.key
                // The bundle keys and the contentType/url pair are what the questions destination
                // is looked up and filled by, so they must stay in step with whatever reads them.
                arguments = bundleOf(
                        "title_arg_name" to it.getString(ResourceIdsPrimary.resIdLowerU4),
                        "PRODUCT_NBR" to item.productNumber,
                        "PAGE_ID" to item.pageId
                )
            }
            // Navigation is requested before tracking, so the analytics call runs even if it is
            // slow but never blocks the screen change.
            homeActivityNavigator.navigate(navigationModel)

            // tracking
            questionAndAnswerAnalyticsEmitter.trackClick(
                    "/?cm_sp=COMMUNITY-_-BAZAARVOICE-_-QA",
                    "community q&a",
                    item.pageId
            )
        }
        view.setupAccessibility()
    }

    /**
     * Wraps a module instance so the generic binder can bind this module's model type to its
     * layout.
     */
    class Factory(impl: DalteRenQuestionsAndAnswersModule) :
            BaseViewBinder<DalteRenQuestionsAndAnswersModule, DalteRenQuestionsAndAnswersModuleModel>(impl)

}
