/*
 * onStart registers for configuration-change broadcasts through the base class and resets the
 * stored orientation, and onStop unregisters. Each broadcast re-reads the context's current
 * configuration and compares it with the stored orientation. The comparison updates that value
 * before it runs the callback.
 */
package com.garnora.granifysdk.listeners.handlers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnora.granifysdk.helpers.BaseIntentHandler
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

/**
 * Listens for configuration changes while started and invokes the callback
 * whenever the device orientation differs from the last one seen.
 */
internal class OrientationChangedHandler(
    private val context: Context,
    private val orientationChangeCallback: () -> Unit
) : BaseIntentHandler(
    context,
    IntentFilter(ConfigurationChangeIntentAct)
), DefaultLifecycleObserver {
    private companion object {
        private const val ConfigurationChangeIntentAct = "android.intent.action.CONFIGURATION_CHANGED"
    }

    /**
     * This starts at the orientation seen at construction and is only updated through onUpdate or
     * onStart.
     */
    internal var orientation: Int = context.resources.configuration.orientation

    private fun onOrientationChanged(orientation: Int) {
        Logger.write("<init>: Orientation changed to $orientation", Level.DEBUG)
        orientationChangeCallback()
    }

    private fun onUpdate(config: Configuration) {
        // Only a real difference fires the callback, so broadcasts for other configuration changes
        // do nothing.
        if (orientation != config.orientation) {
            orientation = config.orientation
            onOrientationChanged(config.orientation)
        }
    }

    override fun onEventReceived(intent: Intent?) {
        // The intent contents are ignored and the live configuration is used instead.
        onUpdate(context.resources.configuration)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerIntentListener()
        Logger.write("<init> started", Level.DEBUG)
        // Resyncing here means a rotation that happened while stopped does not fire the callback
        // on the next start.
        orientation = context.resources.configuration.orientation
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterIntentListener()
        Logger.write("<init> stopped", Level.DEBUG)
    }
}
