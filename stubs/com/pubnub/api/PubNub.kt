/*
 * Stand-in for the PubNub realtime messaging SDK (not served here; its service can't be had):
 * a small in-process broker. A message published on a channel reaches the listeners of every
 * client in this process that subscribes to it, and a subscription with presence tells them the
 * channel's occupancy. README names it.
 */
package com.pubnub.api

import com.google.gson.Gson
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.v2.PNConfiguration
import java.util.concurrent.CopyOnWriteArrayList

class PubNub private constructor(val configuration: PNConfiguration) {

    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val channels = HashMap<String, Boolean>()

    fun addListener(listener: SubscribeCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: SubscribeCallback) {
        listeners.remove(listener)
    }

    fun publish(channel: String, message: Any): PublishCall = PublishCall(this, channel, message)

    fun subscribe(channels: List<String>, withPresence: Boolean = false) {
        synchronized(clients) {
            channels.forEach { this.channels[it] = withPresence }
        }
        listeners.forEach { it.status(this, PNStatus(false, channels)) }
        channels.forEach { announcePresence(it) }
    }

    fun unsubscribe(channels: List<String>) {
        synchronized(clients) {
            channels.forEach { this.channels.remove(it) }
        }
        listeners.forEach { it.status(this, PNStatus(false, channels)) }
        channels.forEach { announcePresence(it) }
    }

    /** Leaves the client's channels and the broker, as the SDK's destroy ends the client's connections. */
    fun destroy() {
        val left = synchronized(clients) { channels.keys.toList().also { channels.clear() } }
        clients.remove(this)
        left.forEach { announcePresence(it) }
    }

    class PublishCall internal constructor(private val client: PubNub, private val channel: String, private val message: Any) {
        /** Hands the message to every subscriber of the channel and returns its timetoken. */
        fun sync(): PNPublishResult {
            val timetoken = nextTimetoken()
            val payload = gson.toJsonTree(message)
            val result = PNMessageResult(channel, payload, client.configuration.userId.value, timetoken)
            subscribersOf(channel).forEach { subscriber ->
                subscriber.listeners.forEach { it.message(subscriber, result) }
            }
            return PNPublishResult(timetoken)
        }
    }

    companion object {
        private val gson = Gson()
        private val clients = CopyOnWriteArrayList<PubNub>()
        private var lastTimetoken = 0L

        fun create(configuration: PNConfiguration): PubNub = PubNub(configuration).also { clients.add(it) }

        private fun subscribersOf(channel: String): List<PubNub> =
            synchronized(clients) { clients.filter { channel in it.channels } }

        /** Tells the clients that watch presence on the channel how many clients are in it now. */
        private fun announcePresence(channel: String) {
            val subscribers = subscribersOf(channel)
            val event = PNPresenceEventResult("interval", channel, subscribers.size, nextTimetoken(), true)
            subscribers.filter { synchronized(clients) { it.channels[channel] == true } }.forEach { subscriber ->
                subscriber.listeners.forEach { it.presence(subscriber, event) }
            }
        }

        /** Time in units of 100 ns since the epoch, rising with every call. */
        @Synchronized
        private fun nextTimetoken(): Long {
            lastTimetoken = maxOf(System.currentTimeMillis() * 10_000, lastTimetoken + 1)
            return lastTimetoken
        }
    }
}
