package registration

import android.os.Bundle
import annotations.Generated
import app.identity.CustomerIdentity
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.CheckoutSource

public class RegistrationAnalyticsEvent(
        private val registrationMethod: CheckoutSource?,

        override val guid: String,
        override val qvcId: String,
        override val customerEmail: String
): CustomerIdentity(guid, qvcId, customerEmail) {

    @Generated
    public override fun onSelected(): Bundle {
        return Bundle().also {
            it.putString("GUID", guid)
            it.putString("QVC_ID_2", qvcId)
            it.putString("CUSTOMER_EMAIL", customerEmail)
            it.putSerializable("REGISTRATION_METHOD", registrationMethod)
        }
    }

    override fun onDeselected(): Int = 4

    override fun type(): AnalyticsEventType = AnalyticsEventType.REGISTRATION
}
