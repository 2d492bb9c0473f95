/*
 * Supplies a fixed primary id and a secondary id read fresh from the checkout path's categoryId.
 */
package telsatia

import app.alerts.CheckoutSource
import app.checkout8.CheckoutPathManager

class TelsaTiaAnalyticsProvider(private val metricsDispatcher: CheckoutPathManager) : CheckoutSource {

	override fun getPrimaryId(): String {
		return "gift options"
	}

	override fun getSecondaryId(): String {
		return metricsDispatcher.checkoutPath.categoryId
	}
}
