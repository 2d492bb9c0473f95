/*
 * Reduces a promotional email opt-in DTO to one flag: whether the customer is subscribed by email.
 * fromDto walks preferences, then categories, category groups and subscriptions as a lazy
 * sequence. The three private helpers turn each null child list into an empty one, so a missing
 * level never stops the walk.
 */
package app.promo

import com.evtetra.common.model.dto.promotionalemailoptin.CategoryDto
import com.evtetra.common.model.dto.promotionalemailoptin.CategoryGroupDto
import com.evtetra.common.model.dto.promotionalemailoptin.PreferenceDto
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailOptInDto
import com.evtetra.common.model.dto.promotionalemailoptin.SubscriptionDto

class OptInStatus(val isCustomerSubscribed: Boolean) {
    companion object {
        private fun getCategories(it: PreferenceDto): Iterable<CategoryDto> {
            return it.categories ?: emptyList()
        }

        private fun getCategoryGroups(it: CategoryDto): Iterable<CategoryGroupDto> {
            return it.categoryGroups ?: emptyList()
        }

        private fun getSubscriptions(it: CategoryGroupDto): Iterable<SubscriptionDto> {
            return it.subscriptions ?: emptyList()
        }

        fun fromDto(optInStatusDto: PromotionalEmailOptInDto): OptInStatus {
            // A null preferences list makes the whole chain null, which the trailing elvis turns
            // into false. The any call stops at the first matching subscription.
            val isCustomerSubscribed = optInStatusDto.preferences
                ?.asSequence()
                ?.flatMap { getCategories(it) }
                ?.flatMap { getCategoryGroups(it) }
                ?.flatMap { getSubscriptions(it) }
                ?.any { subscription ->
                    if (subscription.code == "76") {
                        val deliveryMethods = subscription.deliveryMethods
                            ?: return@any false
                        // True only if the subscription with code "76" lists an email delivery
                        // method whose customerSubscribed is exactly true, so null counts as not
                        // subscribed. Example: methods [sms subscribed, email null] give false.
                        return@any !deliveryMethods.isEmpty() && deliveryMethods.any { it.code == "email" && it.customerSubscribed == true }
                    }
                    false
                } ?: false
            return OptInStatus(isCustomerSubscribed)
        }
    }
}
