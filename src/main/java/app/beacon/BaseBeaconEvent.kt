/*
 * Base beacon event whose onSelected returns the shared empty Bundle, so it adds no data.
 */
package app.beacon

import analytics.view.AnalyticsModel
import android.os.Bundle

abstract class BaseBeaconEvent(private val beacon: String): AnalyticsModel {

    override fun onSelected(): Bundle = Bundle.EMPTY
}
