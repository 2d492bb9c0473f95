/*
 * Lists two tabs, each pairing a title resource id with its zero-based position.
 */
package com.evtetra.v2.cyneren

import app.resources9.ResourceIdsPrimary

enum class CyneRenTab(val titleResId: Int, val index: Int) {
    ON_AIR_COMPLETED_TAB(ResourceIdsPrimary.onAirCompletedTabTitle, 0),
    ON_AIR_SCHEDULED_TAB(ResourceIdsPrimary.onAirScheduledTabTitle, 1)
}
