package com.evtetra.analytics

/**
 * The name the shop-by-category emitter uses for the receiver of its analytics models: the same
 * receiver as CheckoutEventHandler.
 */
typealias AnalyticsEventHandler = CheckoutEventHandler
