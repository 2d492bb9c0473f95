package devicelayout

import android.content.Context
import android.content.res.Configuration

import com.evtetra.common.di.ApplicationScope

import resources.R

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
     * Masks out the size bits so LARGE and XLARGE both count as large; NORMAL, SMALL and UNDEFINED
     * do not.
     */
    override val isLargeScreen: Boolean
        get() = context.resources.configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    override val isTvType: Boolean
        get() = isResourceType(3)

    override val isLandscape: Boolean
        get() = Configuration.ORIENTATION_LANDSCAPE == context.resources.configuration.orientation

    /**
     * Defined as the negation, so a device is always exactly one of small or large.
     */
    override val isSmallScreen: Boolean
        get() = !isLargeScreen

    override val isDesktopType: Boolean
        get() = isResourceType(5)

    /**
     * Compares against the integer resource device_type, which resolves per device configuration;
     * exactly one of the isXxxType properties is true unless the value is outside 1 to 5.
     */
    private fun isResourceType(type: Int): Boolean = type == context.resources.getInteger(R.integer.device_type)
}
