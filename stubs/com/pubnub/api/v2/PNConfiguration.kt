/*
 * Stand-in for the PubNub realtime messaging SDK (not served here; its service can't be had):
 * a small in-process broker. A message published on a channel reaches the listeners of every
 * client in this process that subscribes to it, and a subscription with presence tells them the
 * channel's occupancy. README names it.
 */
package com.pubnub.api.v2

import com.pubnub.api.UserId
import com.pubnub.api.enums.PNLogVerbosity

class PNConfiguration private constructor(
    val userId: UserId,
    val subscribeKey: String,
    val publishKey: String,
    val logVerbosity: PNLogVerbosity,
) {
    class Builder internal constructor(private val userId: UserId, private val subscribeKey: String) {
        var publishKey: String = ""
        var logVerbosity: PNLogVerbosity = PNLogVerbosity.NONE

        fun build(): PNConfiguration = PNConfiguration(userId, subscribeKey, publishKey, logVerbosity)
    }

    companion object {
        fun builder(userId: UserId, subscribeKey: String, configure: Builder.() -> Unit = {}): Builder =
            Builder(userId, subscribeKey).apply(configure)
    }
}
