/*
 * Logs a standard registration-complete event through the injected provider for each non-null
 * customer identity handled. The identity's guid, qvcId and email go into a BranchIdentity, which
 * is attached to a content metadata object. That metadata is set on the event's only content item.
 * The event then gets a fixed alias and description and is logged with the injected context.
 */
package analytics3

import android.content.Context
import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.identity.CustomerIdentity
import sp.BranchCustomerIdentity as BranchIdentity
import sp.BranchIdentityHelper
import sp.PrileTroEventProvider as BranchIoEventProvider
import com.evtetra.common.di.ApplicationContext

class AccountCreatedTracker(
    private val prileTroEventProvider: BranchIoEventProvider,
    @ApplicationContext private val context: Context
) : TypedEventHandler<CustomerIdentity> {

    /**
     * Only forwards to the inherited onEvent.
     */
    override fun onEvent(model: AnalyticsModel?) {
        super.onEvent(model)
    }

    override fun handle(customerIdentity: CustomerIdentity?) {
        // A null identity logs nothing.
        if (customerIdentity == null) {
            return
        }
        val branchIdentity = BranchIdentity(customerIdentity.guid, customerIdentity.qvcId, customerIdentity.customerEmail)
        val branchEvent = prileTroEventProvider.event(io.branch.referral.util.BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
        val contentItem = prileTroEventProvider.contentObject()

        contentItem.setContentMetadata(
            prileTroEventProvider.contentMetadata()
                .also {
                    BranchIdentityHelper.attachIdentity(it, branchIdentity)
                }
        )

        branchEvent
            .setCustomerEventAlias(ANALYTICS_ACCOUNT_CREATED_TITLE)
            .setDescription(ANALYTICS_ACCOUNT_CREATED_DESCRIPTION)
            .addContentItems(contentItem)
            .logEvent(context)
    }

    companion object {
        private const val ANALYTICS_ACCOUNT_CREATED_TITLE = "Acme Account Created"
        private const val ANALYTICS_ACCOUNT_CREATED_DESCRIPTION = "User successfully completed the Acme account creation process."
    }
}
