/*
 * Fans PubNub subscribe events out to every registered ProducerScope, turning each event into an
 * app model first. Messages go through tryParse: only successful results are sent, and parse
 * errors are logged. Message actions become reactions and presence events become presence models,
 * and both are sent without any check. Callers add and remove scopes, and status callbacks are
 * dropped.
 */
package com.evtetra.integratedexperience.network.services

import android.util.Log

import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.toLiveStreamPresence
import com.evtetra.integratedexperience.network.extensions.toLiveStreamReaction
import com.evtetra.integratedexperience.network.extensions.tryParse

import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CopyOnWriteArrayList

class PubNubListener : SubscribeCallback() {

    /**
     * This is a copy-on-write list, so adding or removing a scope while a callback is running
     * does not disturb the loop over the list.
     */
    private val producerScopes = CopyOnWriteArrayList<ProducerScope<Any>>()
    /**
     * The list allows duplicates, so a scope added twice receives each event twice, and remove
     * deletes only one occurrence.
     */
    fun addProducerScope(producerScope: ProducerScope<Any>) {
        producerScopes.add(producerScope)
    }

    fun removeProducerScope(producerScope: ProducerScope<Any>) {
        // Remove the scope from producerScopes
        producerScopes.remove(producerScope)
    }

    override fun status(pubnub: PubNub, status: PNStatus) {
        // Status events are ignored
    }

    override fun message(pubnub: PubNub, result: PNMessageResult) {
        super.message(pubnub, result)

        val model = result.tryParse()

        if (model is Result.Success) {
            // trySend does not suspend. If a scope's channel is full or closed, the event is
            // dropped for that scope only and the loop moves on to the next scope.
            for(producerScope in producerScopes) {
                producerScope.trySend(model.data)
            }
        } else if(model is Result.Error) {
            Log.e("PubNubListener", "Error parsing PubNub message", model.exception)
        }
    }

    override fun messageAction(pubnub: PubNub, result: PNMessageActionResult) {
        super.messageAction(pubnub, result)
        // Unlike message, no parse result is checked here, and whatever toLiveStreamReaction
        // returns is sent as it is.
        val model = result.toLiveStreamReaction()

        for(producerScope in producerScopes) {
            producerScope.trySend(model)
        }
    }

    override fun presence(pubnub: PubNub, result: PNPresenceEventResult) {
        super.presence(pubnub, result)
        val model = result.toLiveStreamPresence()

        for(producerScope in producerScopes) {
            producerScope.trySend(model)
        }
    }
}
