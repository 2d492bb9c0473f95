/*
 * Wraps a dynamically registered BroadcastReceiver so that a subclass only overrides
 * onEventReceived to handle intents matching the given filter. Callers pair registerIntentListener
 * with unregisterIntentListener. The isRegistered flag makes a repeated call of either one log and
 * do nothing, instead of registering twice or unregistering an unknown receiver.
 */
package com.garnora.granifysdk.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

open class BaseIntentHandler(private val context: Context, private val intentFilter: IntentFilter) {
    /**
     * Reflects only what this class has done: it is set after registering and cleared after any
     * unregister attempt, even a failed one.
     */
    protected var isRegistered = false

    open fun onEventReceived(intent: Intent?) {
        // Override in subclass to handle event
    }

    /**
     * One receiver instance is reused, so unregisterReceiver is handed the same object that was
     * registered.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onEventReceived(intent)
        }
    }

    fun registerIntentListener() {
        if (!isRegistered) {
            Logger.write("${javaClass.simpleName} intent listener registered", Level.DEBUG)
            // From Android 13 on, RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from
            // reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
            isRegistered = true
        } else {
            Logger.write("${javaClass.simpleName} intent listener already registered", Level.DEBUG)
        }
    }

    fun unregisterIntentListener() {
        if (!isRegistered) {
            Logger.write("${javaClass.simpleName} intent listener attempted unregister without being registered", Level.DEBUG)
            return
        }

        Logger.write("${javaClass.simpleName} intent listener unregistered", Level.DEBUG)

        // The flag can disagree with the system's state; IllegalArgumentException is logged instead
        // of thrown.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Logger.write("${javaClass.simpleName} isRegistered state mismatch caught in unregister", Level.WARN)
        } finally {
            isRegistered = false
        }
    }
}
