package app.product5

import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

data class DealLabelDisplayInfo(val dealBadgeText: String,
                                val dealBadgeEndDate: String?,
                                val isTSV: Boolean,
                                val isSaleOrClearance: Boolean) {
  companion object {
    /**
     * The end time is fixed once, ten hours after the companion is first used, not on each read.
     */
    val saleBadge: DealLabelDisplayInfo = DealLabelDisplayInfo("Sale", formatDuration(10), false, false)

    /**
     * A badge only for a price code on one of the market's lists: the special-value codes
     * (isUkOnly) mark a TSV badge, the clearance and sale codes (isUsOnly) a sale badge. Any other
     * code gives no badge. The badge shows the display text, or the code when there is none.
     */
    fun ofFilteredCode(code: String, displayText: String?, isUkOnly: Boolean, isUsOnly: Boolean): DealLabelDisplayInfo? =
      if (isUkOnly || isUsOnly) DealLabelDisplayInfo(displayText ?: code, null, isUkOnly, isUsOnly) else null

    /** @return the ISO-8601 representation of the instant [hours] hours from now */
    fun formatDuration(hours: Int): String {
      // Example: 3 gives the current instant plus three hours, in UTC, such as "…T15:00:00Z",
      // which DateFormatter.format accepts.
      return Clock.System.now().plus(hours.hours).toString()
    }
  }
}
