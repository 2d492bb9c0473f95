/*
 * Collects error details through chained setters and turns them into a TrackErrorEvent. build
 * reads the device orientation and screen breakpoint only when it is called, so those two values
 * reflect the screen at build time.
 */
package app.analytics

import app.checkout3.BreakpointResolver
import devicelayout.DeviceMetricsProvider

class ErrorEventBuilder(
    private val deviceMetricsProvider: DeviceMetricsProvider,
    private val screenBreakPointHelper: BreakpointResolver
) {

    /**
     * Each text field starts empty and stays empty in the built event unless its setter ran first;
     * build does not reset them, so earlier values carry over to later builds.
     */
    private var errorCode: String = ""
    private var errorMessage: String = ""
    private var errorType: String = ""
    private var pageName: String = ""

    fun build(): TrackErrorEvent {
        val orientation = deviceMetricsProvider.orientation
        val breakpoint = screenBreakPointHelper.getBreakpoint()
        // The event name is always "error", whatever the setters were given.
        return TrackErrorEvent(
            errorCode = errorCode,
            errorMessage = errorMessage,
            errorType = errorType,
            pageName = pageName,
            orientation = orientation,
            breakpoint = breakpoint,
            event = "error"
        )
    }

    fun setErrorCode(errorCode: String): ErrorEventBuilder {
        this.errorCode = errorCode
        return this
    }

    fun setErrorMessage(errorMessage: String): ErrorEventBuilder {
        this.errorMessage = errorMessage
        return this
    }

    fun setErrorType(errorType: String): ErrorEventBuilder {
        this.errorType = errorType
        return this
    }

    fun setPageName(pageName: String): ErrorEventBuilder {
        this.pageName = pageName
        return this
    }

    companion object
}
