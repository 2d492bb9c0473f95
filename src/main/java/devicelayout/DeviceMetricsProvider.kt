package devicelayout

/**
 * Device type, screen size and orientation, read when asked so that they follow configuration
 * changes. See DeviceLayoutProvider.
 */
interface DeviceMetricsProvider {
    val isPhoneType: Boolean
    val isWatchType: Boolean
    val orientationName: String
    val isTabletType: Boolean
    val isLargeScreen: Boolean
    val isTvType: Boolean
    val isLandscape: Boolean
    val isSmallScreen: Boolean
    val isDesktopType: Boolean

    /** Same as [orientationName]: "LANDSCAPE" or "PORTRAIT". */
    val orientation: String
        get() = orientationName

    fun isTablet(): Boolean = isTabletType

    fun isPhone(): Boolean = isPhoneType

    fun isDesktop(): Boolean = isDesktopType

    fun isPortrait(): Boolean = !isLandscape

    fun isTabletLayout(): Boolean = isTabletType || isLargeScreen

    fun isLandscapeEnabled(): Boolean = isTabletLayout()

    /** "PHONE", "TABLET", "TV", "WATCH", "DESKTOP", or "UNKNOWN". */
    fun getDeviceType(): String = when {
        isPhoneType -> "PHONE"
        isTabletType -> "TABLET"
        isTvType -> "TV"
        isWatchType -> "WATCH"
        isDesktopType -> "DESKTOP"
        else -> "UNKNOWN"
    }

    fun isXLargeScreen(): Boolean

    /** Current window width in dp. */
    fun screenWidthDp(): Int

    fun is320Breakpoint(): Boolean = screenWidthDp() >= 320
    fun is400Breakpoint(): Boolean = screenWidthDp() >= 400
    fun is600Breakpoint(): Boolean = screenWidthDp() >= 600
    fun is768Breakpoint(): Boolean = screenWidthDp() >= 768
    fun is960Breakpoint(): Boolean = screenWidthDp() >= 960

    /** Narrower than the 400dp breakpoint. */
    fun isCompact(): Boolean = !is400Breakpoint()

    /** Narrower than the 320dp breakpoint. */
    fun isNarrow(): Boolean = !is320Breakpoint()

    fun isWideLayout(): Boolean = is960Breakpoint()

    /** A tablet whose smaller side is under 720dp (7" class). */
    fun isSmallTablet(): Boolean

    /** Grid with a second column (600dp and wider) shows the "new" row. */
    fun isNewEnabled(): Boolean = is600Breakpoint()

    /** Grid with a third column (960dp and wider) shows the promo row too. */
    fun isPromoEnabled(): Boolean = is960Breakpoint()

    fun isTouch(): Boolean

    fun isInMultiWindowMode(): Boolean

    fun isSplitScreen(): Boolean = isInMultiWindowMode()

    /** Shown on an external (presentation) display. */
    fun isCasting(): Boolean

    /** Phone held in landscape: video modules play full screen. */
    fun isFullScreen(): Boolean = isPhoneType && isLandscape

    /** The density bucket name, e.g. "xhdpi". */
    fun getDeviceDensity(): String
}
