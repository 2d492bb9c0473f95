/*
 * Sealed common shape for live chat messages, implementable only within this package and module.
 */
package com.evtetra.integratedexperience.core.models.liveChat

sealed interface PubNubMessage {
    val id: String
    val type: PubNubMessageType
    val channel: String
    val timestamp: Long?
    val liveStreamId: String
}
