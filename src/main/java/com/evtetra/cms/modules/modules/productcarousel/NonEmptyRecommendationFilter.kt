/*
 * Accepts a pair only when its second value is neither null nor empty.
 */
package com.evtetra.cms.modules.modules.productcarousel

class NonEmptyRecommendationFilter : StringPairMatcher {

    override fun matches(recommendationId: String?, shortenId: String?): Boolean {
        return !shortenId.isNullOrEmpty()
    }
}
