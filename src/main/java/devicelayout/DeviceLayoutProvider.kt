/*
 * Answers layout questions about the device from the held Context. Device type comes from
 * comparing one integer resource with fixed codes, and screen size and orientation come from the
 * current Configuration. The density bucket comes from display metrics, and touch, multi-window
 * and presentation-display checks go through system services. Each member reads its source again
 * on every access, so results follow configuration changes. isSmallScreen negates isLargeScreen,
 * and isSmallTablet builds on isTabletType.
 */
package devicelayout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics

import com.evtetra.common.di.ApplicationScope

import com.evtetra.R

/**
 * Inject device metrics and type into consumers. From the app perspective these can be called to inform layout
 * decisions.
 */
@ApplicationScope
class DeviceLayoutProvider(private val context: Context) : DeviceMetricsProvider {

    override val isPhoneType: Boolean
        get() = isResourceType(1)

    override val isWatchType: Boolean
        get() = isResourceType(4)

    override val orientationName: String
        get() = if (isLandscape) "LANDSCAPE" else "PORTRAIT"

    override val isTabletType: Boolean
        get() = isResourceType(2)

    /**
     * Masks screenLayout down to its size bits, and because the check is >=, both large and xlarge
     * count as large.
     */
    override val isLargeScreen: Boolean
        get() = context.resources.configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    override val isTvType: Boolean
        get() = isResourceType(3)

    override val isLandscape: Boolean
        get() = Configuration.ORIENTATION_LANDSCAPE == context.resources.configuration.orientation

    /**
     * Small, normal and undefined size classes all count as small.
     */
    override val isSmallScreen: Boolean
        get() = !isLargeScreen

    override val isDesktopType: Boolean
        get() = isResourceType(5)

    /**
     * Exact match, so only xlarge qualifies, unlike isLargeScreen.
     */
    override fun isXLargeScreen(): Boolean =
        context.resources.configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE

    override fun screenWidthDp(): Int = context.resources.configuration.screenWidthDp

    /**
     * A tablet with smallestScreenWidthDp 600 gives true, while one with 720 gives false.
     */
    override fun isSmallTablet(): Boolean = isTabletType && context.resources.configuration.smallestScreenWidthDp < 720

    override fun isTouch(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)

    /**
     * Gives false when no Activity wraps the context, such as an application context.
     */
    override fun isInMultiWindowMode(): Boolean = findActivity(context)?.isInMultiWindowMode ?: false

    override fun isCasting(): Boolean {
        // Gives false if the display service is unavailable; otherwise any presentation-category
        // display counts as casting.
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager ?: return false
        return displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).isNotEmpty()
    }

    /**
     * Every range starts at 0, so the first match wins: 400 dpi misses 0..320 and lands in 0..480,
     * giving xxhdpi.
     */
    override fun getDeviceDensity(): String = when (context.resources.displayMetrics.densityDpi) {
        in 0..DisplayMetrics.DENSITY_LOW -> "ldpi"
        in 0..DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        in 0..DisplayMetrics.DENSITY_HIGH -> "hdpi"
        in 0..DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        in 0..DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else -> "xxxhdpi"
    }

    private tailrec fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * The resource holds a single value, so at most one type property is true.
     */
    private fun isResourceType(type: Int): Boolean = type == context.resources.getInteger(R.integer.device_type)
}
