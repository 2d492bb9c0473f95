package pn

import analytics.view.AnalyticsModel
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * An event that calls a beacon: the payload carries the beacon value; subclasses give the event
 * type and the trackers it goes to.
 */
abstract class BaseBeaconEvent(beacon: String) : AnalyticsModel {

    private val beaconValue: String = beacon

    abstract fun maxPayloadSize(): Int

    override fun onSelected(): Bundle =
        bundleOf("BEACON" to beaconValue)

    override fun onDeselected(): Int = maxPayloadSize()
}
