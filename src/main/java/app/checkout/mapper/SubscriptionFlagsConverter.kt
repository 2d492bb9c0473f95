/*
 * Turns the two optional subscription opt-ins into named flags, adding one entry for each value
 * that is not null.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.SubscriptionFlagDTO
import com.evtetra.common.utils.converters.Converter
import app.registration.model.CustomerDataSubscriptions

class SubscriptionFlagsConverter : Converter<CustomerDataSubscriptions?, List<SubscriptionFlagDTO>?> {
    override fun convert(f: CustomerDataSubscriptions?): List<SubscriptionFlagDTO>? {
        val flags = mutableListOf<SubscriptionFlagDTO>()
        f?.let {
            f.dailyNewsOptIn?.let {
                flags.add(SubscriptionFlagDTO("dailyNewsOptIn", it))
            }
            f.qvcAlertOptIn?.let {
                flags.add(SubscriptionFlagDTO("qvcAlertOptIn", it))
            }
        }
        // Returns null rather than an empty list when the input is null or both opt-ins are null.
        return flags.ifEmpty { null }
    }
}
