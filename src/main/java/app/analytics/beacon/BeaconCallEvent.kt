/*
 * Classifies a beacon analytics event as a beacon call and reports 512 as its maximum payload
 * size.
 */
package app.analytics.beacon

import com.evtetra.analytics.AnalyticsEventType
import pn.BaseBeaconEvent

class BeaconCallEvent(private val beacon: String) : BaseBeaconEvent(beacon) {
    override fun type() = AnalyticsEventType.BEACON_CALL

    override fun maxPayloadSize() = 512
}
