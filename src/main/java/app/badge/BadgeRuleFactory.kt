/*
 * Builds a new badge chain from config created on each call, trying the price-code rule first and
 * falling back to the ATS rule, which ends the chain.
 */
package app.badge

import com.evtetra.common.utils.converters.badges.ProductListBadgeConfigProvider

class BadgeRuleFactory(private val badgeConfigProvider: ProductListBadgeConfigProvider) : BadgeRuleProvider {
    override fun getRule(): BadgeRule {
        val config = badgeConfigProvider.createConfig()
        return PriceCodeBadgeRule(
            AtsBadgeRule(
                null,
                config.getBadgeGroup("ats")
            ),
            config.getBadgeGroup("pricecode")
        )
    }
}
