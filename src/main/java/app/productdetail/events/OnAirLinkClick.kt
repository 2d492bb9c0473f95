package app.productdetail.events

import app.product5.Channel

/**
 * The on-air link of the given channel was tapped.
 */
data class OnAirLinkClick(val channel: Channel) : ProductEvent()
