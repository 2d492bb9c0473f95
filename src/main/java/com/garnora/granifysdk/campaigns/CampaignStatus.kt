/*
 * Campaign widget lifecycle states with integer codes; fromInt returns the matching state, or null
 * for null or unmatched codes.
 */
package com.garnora.granifysdk.campaigns

enum class CampaignStatus(val value: Int) {
  PENDINGDISPLAY(0),
  SHOWING(1),
  HIDDEN(2),
  DISMISSED(3),
  PENDINGDESTROY(4),
  ;

  companion object {
    fun fromInt(value: Int?): CampaignStatus? {
      for (status in values()) {
        if (value != null && status.value == value) {
          return status
        }
      }
      return null
    }
  }
}
