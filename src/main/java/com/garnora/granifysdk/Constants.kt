package com.garnora.granifysdk

internal object Constants {

    /**
     * Matching protocol version the SDK conforms to.
     */
    const val MATCHING_PROTOCOL_VERSION = 233

    /**
     * Deadline for clearing the cart when the app returns to the foreground.
     */
    const val CART_CLEAR_ON_FOREGROUND_DEADLINE_MILLISECOND: Long = 5000

    /**
     * Thread pool executor's characteristics.
     *
     * Thread pool size determines the maximum number of allowed threads.
     *
     * At the same time Thread queue size determines the maximum number of allowed tasks.
     * The queue is used to pool tasks when all threads are being used.
     */
    const val SDK_PROCESSOR_NUM_THREADS = 1
    /**
     * With one worker thread, queued tasks run one at a time in submission order. At most 30 tasks
     * can wait while that thread is busy.
     */
    const val SDK_PROCESSOR_QUEUE_SIZE = 30

    /**
     * Number of maximum retry attempts upon any non successful request.
     */
    const val MAX_REQUEST_RETRIES = 3

    /**
     * Duration for synchronous (blocking) HTTP requests timeout
     */
    const val SYNCHRONOUS_HTTP_REQUEST_TIMEOUT_SECOND = 10L

    /**
     * The minimum interval between site configuration requests.
     * Internal setting.
     */
    const val MIN_SITE_CONFIG_RELOAD_INTERVAL_MILLISECOND = 60000L

    /**
     * The value of inactivity threshold.
     */
    const val INACTIVITY_THRESHOLD = 5

    /**
     * Default duration of inline animations.
     */
    const val DEFAULT_INLINE_ANIMATION_DURATION_MILLISECOND = 850L

    internal object Metrics {

        /**
         * Metric names are sent as plain strings, so changing one starts a new metric series
         * rather than renaming the existing one.
         */
        const val SHUTDOWN_DUE_TO_EXCEPTION = "sdkshutdownduetoexc"
        const val EXCEPTION_IN_SHUTDOWN = "sdkexcinshutdownhandler"

        /**
         * The %s and %d placeholders are filled with String.format, so FONT_SCALE takes a string
         * and the other three take integers; for example, ORIENTATION with 2 gives
         * "orientation.2".
         */
        const val FONT_SCALE = "fontScale.%s"
        const val SCREEN_LAYOUT = "screenLayout.%d"
        const val ORIENTATION = "orientation.%d"
        const val DENSITY_DPI = "densityDPI.%d"

        const val TRACKPRODUCT = "clientcalls.trackproduct"
        const val TRACKPAGEVIEW = "clientcalls.trackpageview"
        const val TRACKCART = "clientcalls.trackcart"

        const val WIDGET_SHOWN = "internal.messageshown"
        const val WIDGET_NOTSHOWN = "internal.messagenotshown"

        // Matching group metrics
        const val MATCHING_GROUP_ASSIGNED = "trigger.matchinggroupassigned.%d"

        // Restriction metrics
        const val RESTRICTED_STATE_PER_PAGE_METRIC = "trigger.restrictedstate.%s"
    }
}
