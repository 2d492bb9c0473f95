package app.checkout3

import android.net.Uri
import app.campaign.CampaignIdExtractor
import com.evtetra.common.di.ApplicationScope

/**
 * Shared mutable holder. It stays empty until a caller assigns a campaign.
 */
@ApplicationScope
class CampaignHolder {
    var campaign: String = ""

    /** Keeps the campaign id that a landing link carries; a link without one leaves it as it was. */
    fun track(url: String) {
        val id = CampaignIdExtractor().extractFromUri(Uri.parse(url))
        if (id.isNotEmpty()) campaign = id
    }
}
