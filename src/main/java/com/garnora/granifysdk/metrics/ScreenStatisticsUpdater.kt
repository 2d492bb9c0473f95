package com.garnora.granifysdk.metrics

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
 * Updates screen statistics upon certain system intents
 */
internal class ScreenStatisticsUpdater(private val context: Context) : BaseIntentHandler(context, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)), DefaultLifecycleObserver {
    /**
     * Snapshot of the last reported values; updateSettings compares against these, so only values
     * that differ from the snapshot are counted again.
     */
    internal var densityDpi = context.resources.configuration.densityDpi
    internal var fontScale = context.resources.configuration.fontScale
    internal var screenLayout = context.resources.configuration.screenLayout
    internal var orientation = context.resources.configuration.orientation

    /**
     * Reports the starting values once, since updateSettings would see no difference from the
     * snapshot and count nothing for them.
     */
    init {
        // generate for startup
        context.resources.configuration.apply {
            onDensityDpiChanged(densityDpi)
            onFontScaleChanged(fontScale)
            onScreenLayoutChanged(screenLayout)
            onOrientationChanged(orientation)
        }
    }

    /**
     * Options that can be reported
     */
    enum class ScreenStatisticOptions {
        DENSITY_DPI,
        FONT_SCALE,
        SCREEN_LAYOUT,
        ORIENTATION
    }

    // region Monitor Screen Statistics

    /**
     * When density DPI has changed
     */
    private fun onDensityDpiChanged(currentDensity: Int) {
        // The "<init>" text is a fixed log prefix shared by all handlers, not the name of the
        // caller.
        Logger.write("<init>: Density DPI changed to $currentDensity", Level.DEBUG)
        // countOnce is used for density, font scale and layout, so a repeated value need not add
        // to its total.
        Counter.countOnce(String.format("densityDPI.%d", currentDensity))
    }

    /**
     * When the font scale has changed
     */
    private fun onFontScaleChanged(currentScale: Float) {
        Logger.write("<init>: Font scale changed to $currentScale", Level.DEBUG)
        // Dots are replaced so the key holds a single dot separator, e.g. 1.15 gives
        // "fontScale.1_15".
        Counter.countOnce(String.format("fontScale.%s", currentScale.toString().replace('.', '_')))
    }

    /**
     * When the screen layout has updated
     *
     * @param screenLayout with the value having flags similar to [Configuration.SCREENLAYOUT_LONG_YES]
     */
    private fun onScreenLayoutChanged(screenLayout: Int) {
        Logger.write("<init>: Screen layout changed to $screenLayout", Level.DEBUG)
        Counter.countOnce(String.format("screenLayout.%d", screenLayout))
    }

    /**
     * When orientation has changed (portrait/landscape)
     */
    private fun onOrientationChanged(orientation: Int) {
        Logger.write("<init>: Orientation changed to $orientation", Level.DEBUG)
        // Unlike the others this uses count, so every switch back to an orientation is counted
        // again.
        Counter.count(String.format("orientation.%d", orientation))
    }

    /**
     * Trigger a event for a setting being has updated
     */
    private fun triggerOnSettingUpdate(settingsUpdated: Set<ScreenStatisticOptions>) {
        // The set holds each option at most once, so a single configuration change reports each
        // setting no more than once.
        settingsUpdated.forEach {
            when (it) {
                ScreenStatisticOptions.DENSITY_DPI -> onDensityDpiChanged(densityDpi)
                ScreenStatisticOptions.FONT_SCALE -> onFontScaleChanged(fontScale)
                ScreenStatisticOptions.SCREEN_LAYOUT -> onScreenLayoutChanged(screenLayout)
                ScreenStatisticOptions.ORIENTATION -> onOrientationChanged(orientation)
            }
        }
    }

    /**
     * On receiving that any intent options that were cared about updated in the configuration,
     * such as orientation, or scale, count those
     */
    override fun onEventReceived(intent: Intent?) {
        val currentConfig = context.resources.configuration
        // go through the system settings that were updated that we care about
        this.updateSettings(currentConfig)
    }

    /**
     * Updates the settings that were changed, apart from [onEventReceived]
     */
    internal fun updateSettings(config: Configuration) {
        // Each field is overwritten before its handler runs, so the handlers read the new value
        // from the field; an empty set reports nothing.
        val settingsUpdated = mutableSetOf<ScreenStatisticOptions>()

        // check that any changes change we care about
        if (densityDpi != config.densityDpi) {
            densityDpi = config.densityDpi
            settingsUpdated.add(ScreenStatisticOptions.DENSITY_DPI)
        }

        if (fontScale != config.fontScale) {
            fontScale = config.fontScale
            settingsUpdated.add(ScreenStatisticOptions.FONT_SCALE)
        }

        if (screenLayout != config.screenLayout) {
            screenLayout = config.screenLayout
            settingsUpdated.add(ScreenStatisticOptions.SCREEN_LAYOUT)
        }

        if (orientation != config.orientation) {
            orientation = config.orientation
            settingsUpdated.add(ScreenStatisticOptions.ORIENTATION)
        }

        // trigger events for the settings that we care about that were updated
        triggerOnSettingUpdate(settingsUpdated)
    }

    // endregion

    // region Intent Listener

    /**
     * Starts updating screen statistics upon the app being in foreground
     *
     * @param owner the lifecycle owner that's dictating when this occurs
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Registered only while started, so configuration changes made in the background reach
        // updateSettings through the check below instead.
        registerIntentListener() // register the listener on start

        Logger.write("<init> started", Level.DEBUG)

        // immediately check settings at this time
        val config = context.resources.configuration
        // Catches changes made while stopped, when no listener was registered.
        updateSettings(config)
    }

    /**
     * Stop watching screen statistics when the application isn't in the foreground
     *
     * @param owner the lifecycle owner that has stopped the app
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Paired with the registration in onStart; every start must be matched by a stop.
        unregisterIntentListener() // unregister the listener on stop

        Logger.write("<init> stopped", Level.DEBUG)
    }

    // endregion
}
