/*
 * Stand-in for the PubNub realtime messaging SDK (not served here; its service can't be had):
 * a small in-process broker. A message published on a channel reaches the listeners of every
 * client in this process that subscribes to it, and a subscription with presence tells them the
 * channel's occupancy. README names it.
 */
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult

abstract class SubscribeCallback {
    abstract fun status(pubnub: PubNub, status: PNStatus)

    open fun message(pubnub: PubNub, result: PNMessageResult) {}

    open fun messageAction(pubnub: PubNub, result: PNMessageActionResult) {}

    open fun presence(pubnub: PubNub, result: PNPresenceEventResult) {}
}
