/*
 * Immutable error event that passes its fields to BaseAnalyticsEvent and reports the TRACK_ERROR
 * type with empty extras.
 */
package app.analytics

import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType
import eo.BaseAnalyticsEvent

/**
 * The superclass receives orientation before pageName and breakpoint last, an order that differs
 * from this constructor's parameter order.
 */
class TrackErrorEvent(
    override val errorCode: String,
    override val errorMessage: String,
    override val errorType: String,
    override val breakpoint: String,
    override val orientation: String,
    override val pageName: String,
    override val event: String
) : BaseAnalyticsEvent(
    errorCode, errorMessage, errorType,
    orientation, pageName, event, breakpoint) {

    override fun type(): AnalyticsEventType = AnalyticsEventType.TRACK_ERROR
    override fun getExtras(): Bundle = Bundle.EMPTY
    override fun getFlags(): Int = 128
}
