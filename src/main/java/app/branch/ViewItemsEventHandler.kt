/*
 * Logs a Branch view-items event for a product listing. It builds a customer identity from the
 * args and attaches it and the item numbers to content metadata. It then puts the title and
 * metadata on a content object. Finally it logs the event with a fixed description and alias using
 * the application context.
 */
package app.branch

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import android.content.Context
import checkout.common.CommonArgs
import com.evtetra.common.di.ApplicationContext
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import sp.BranchCustomerIdentity
import sp.BranchIdentityHelper
import sp.PrileTroEventProvider

class ViewItemsEventHandler(
    private val prileTroEventProvider: PrileTroEventProvider,
    @ApplicationContext private val context: Context
) : TypedEventHandler<CommonArgs> {

    override fun onEvent(model: AnalyticsModel?) {
        super<TypedEventHandler>.onEvent(model)
    }

    override fun handle(args: CommonArgs?) {
        // Null args produce no event at all.
        if (args == null) return
        val identity = BranchCustomerIdentity(args.guid, args.qvcId2, args.customerEmail)
        val event = prileTroEventProvider.event(BRANCH_STANDARD_EVENT.VIEW_ITEMS)
        val contentObject = prileTroEventProvider.contentObject()
        val customMetadata = prileTroEventProvider.contentMetadata()
        BranchIdentityHelper.attachIdentity(customMetadata, identity)
        // Item numbers go on both the content metadata and the event itself; a null value is sent
        // as empty rather than skipped.
        customMetadata.addCustomMetadata("Item Number", args.itemNumbers.orEmpty())
        event.addCustomDataProperty("Item Number", args.itemNumbers.orEmpty())
        contentObject.title = args.title
        contentObject.contentMetadata = customMetadata
        // Logging comes last, after the content object already holds its title and metadata.
        event.setDescription(CATEGORY_VALUE)
            .setCustomerEventAlias(PRILETRO_EVENT_NAME_VIEW_ITEMS)
            .addContentItems(contentObject)
            .logEvent(context)
    }

    companion object {
        const val CATEGORY_VALUE = "Product Listing Page."
        const val PRILETRO_EVENT_NAME_VIEW_ITEMS = "VIEW_ITEMS"
    }
}
