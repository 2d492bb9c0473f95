package analytics.view

import android.os.Bundle
import annotations.Generated
import com.evtetra.analytics.AnalyticsEventType

/**
 * Each model supplies an event type, a payload bundle and an integer returned by onDeselected.
 */
interface AnalyticsModel {
    fun type(): AnalyticsEventType

    @Generated
    fun onSelected(): Bundle

    fun onDeselected(): Int
}
