/*
 * Keeps one shared PubNub client for the process and rebuilds it only when the effective user id
 * changes. client() is the entry point, and it runs under a lock on this object. It either creates
 * the client from a configuration built by initialise and buildConfig, or compares the stored user
 * id with the new one. On a mismatch it removes the listener, destroys the old client and creates
 * a new one. The effective id is customerId, or defaultUUID when customerId is blank.
 */
package com.evtetra.integratedexperience.network.services

import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.v2.PNConfiguration

internal object PubNubFactory {

    private var instance: PubNub? = null

    private fun buildConfig(userId: String, subscribeKey: String, publishKey: String): PNConfiguration {
        return PNConfiguration.builder(UserId(userId), subscribeKey) {
            this.publishKey = publishKey
            logVerbosity = PNLogVerbosity.BODY
        }.build()
    }

    private fun initialise(
        customerId: String,
        subscribe: String,
        publish: String,
        defaultUUID: String
    ): PNConfiguration {
        // isBlank also treats a whitespace-only id as missing; for example, customerId " " with
        // defaultUUID "d-1" yields the user id "d-1".
        val data: String = if (customerId.isBlank()) {
            defaultUUID
        } else {
            customerId
        }
        return buildConfig(data, subscribe, publish)
    }

    fun client(
        customerId: String,
        subscribe: String,
        publish: String,
        defaultUUID: String,
        listener: PubNubListener
    ): PubNub {
        // The lock keeps two threads from both seeing a null instance and each creating a client.
        synchronized(this) {
            if (instance == null) {
                val config: PNConfiguration = initialise(customerId, subscribe, publish, defaultUUID)

                val pubNub = PubNub.create(config)
                instance = pubNub
                // Add the listener just once
                instance!!.addListener(listener)
            } else {
                // Check if the user id has changed
                val configData = instance!!.configuration.userId

                val newCustomerId = if (customerId.isBlank()) { defaultUUID } else { customerId }

                // When the id matches, the existing client is returned untouched, and new
                // subscribe or publish keys or a different listener passed in this call are not
                // applied.
                if(configData != UserId(newCustomerId)) {
                    // detach the listener from the existing instance and recreate it
                    instance!!.removeListener(listener)
                    instance!!.destroy()

                    val config: PNConfiguration =
                        initialise(customerId, subscribe, publish, defaultUUID)

                    val pubNub = PubNub.create(config)
                    instance = pubNub
                    // Add the listener to the new instance
                    instance!!.addListener(listener)
                }
            }
        }
        return instance!!
    }
}
