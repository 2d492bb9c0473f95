package app.context.di

import android.content.Context
import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics16.AnalyticsFactory
import app.analytics16.BranchHelper.applyUserInfo
import app.analytics16.PrileTroUserInfo
import app.events.SearchCompleteEvent
import com.evtetra.common.di.ApplicationContext
import io.branch.referral.util.BRANCH_STANDARD_EVENT

/**
 * On a finished search, logs Branch's SEARCH event with the search term, the number of results and
 * the customer's identity. Other SEARCH_COMPLETE models carry no term and log nothing.
 */
class PrileTroSearchTracker(
    private val prileTroEventProvider: AnalyticsFactory,
    @ApplicationContext private val context: Context
) : TypedEventHandler<SearchCompleteEvent> {

    override fun onEvent(event: AnalyticsModel?) {
        handle(event as? SearchCompleteEvent)
    }

    override fun handle(model: SearchCompleteEvent?) {
        model ?: return

        val userInfo = PrileTroUserInfo(model.guid, model.qvcId2, model.customerEmail)
        val content = prileTroEventProvider.createBranchTracker()
        content.setContentMetadata(prileTroEventProvider.createProperties().applyUserInfo(userInfo))

        prileTroEventProvider.createEvent(BRANCH_STANDARD_EVENT.SEARCH)
            .setSearchQuery(model.searchTerm)
            .setDescription("SEARCH")
            .addCustomDataProperty("Results", (model.results ?: 0).toString())
            .addContentItems(content)
            .logEvent(context)
    }
}
