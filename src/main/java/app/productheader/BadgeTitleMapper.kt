/*
 * Returns a badge title from settings, but only for product keys that a recognizer built from a
 * bucket setting treats as special; every other case yields null.
 */
package app.productheader

import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.helpers.ProductSpecialKeyRecognizer

class BadgeTitleMapper(private val settingsRegistry: SettingsRegistry) {
  companion object {
    private const val PLP_BADGE_PC_TITLE = "plp-badge-title-mapping-pc-title-TSV-PREVIEW"
    private const val PLP_BADGE_BUCKET = "plp-badge-title-mapping-pc-bucket-TSV-PREVIEW"
  }

  fun getBadgeTitle(key: String?): String? =
      if (key == null)
          null
      else {
        // The title is read first, so when it is null or empty the bucket setting is never read.
        val pcTitle = settingsRegistry.getString(PLP_BADGE_PC_TITLE)
        if (pcTitle.isNullOrEmpty())
            null
        else {
          val bucket = settingsRegistry.getString(PLP_BADGE_BUCKET)
          // The bucket is lowercased before it reaches the recognizer, but the key is passed as
          // given.
          if (bucket.isNullOrEmpty() || !ProductSpecialKeyRecognizer(bucket.lowercase()).isSpecialKey(key))
            null
          else
            pcTitle
        }
      }
}
