/*
 * Receives Firebase push and token callbacks and passes each one to the injected set of
 * FirebaseMessagingService delegates, in set iteration order. onCreate fills the lateinit fields
 * from a subcomponent before anything else runs. Incoming messages are dropped when the
 * NetworkStatus check reports not connected. Otherwise the delegates run, and then the base
 * implementation runs.
 */
package com.evtetra.core_push_base.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evtetra.common.di.SubcomponentBuilderProvider
import javax.inject.Inject
import logging.Logger
import jx.NetworkStatus

class CompositeFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var messagingServices: Set<@JvmSuppressWildcards FirebaseMessagingService>

    @Inject
    lateinit var pushOptInValidator: NetworkStatus

    override fun onCreate() {
        // Injection happens before super.onCreate, so the lateinit properties are set before any
        // message or token callback reads them.
        injectComponent()
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.logger.d("onMessageReceived: received push $message")
        if (!pushOptInValidator.isConnected()) {
            Logger.logger.d("onMessageReceived: push notifications disabled. Swallow message.")
        } else {
            // One try wraps the whole loop, so if a delegate throws, the error is logged and the
            // delegates after it are skipped for this message.
            try {
                messagingServices.forEach { it.onMessageReceived(message) }
            } catch (e: Throwable) {
                Logger.logger.e(e, "onMessageReceived: received error while handling")
            }
            // The base call runs whether or not a delegate failed.
            super.onMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        // Tokens are forwarded with no connectivity check.
        try {
            messagingServices.forEach { it.onNewToken(token)}
        } catch (e: Throwable) {
            Logger.logger.e(e, "onNewToken: received error while handling")
        }
        super.onNewToken(token)
    }

    /**
     * Both casts throw ClassCastException if the application is not a SubcomponentBuilderProvider
     * or returns another builder type.
     */
    private fun injectComponent() {
        ((application as SubcomponentBuilderProvider)
            .provide(PushReceiverServiceComponent.Builder::class.java) as PushReceiverServiceComponent.Builder)
            .build()
            .inject(this)
    }
}
