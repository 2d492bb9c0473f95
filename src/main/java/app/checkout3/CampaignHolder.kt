package app.checkout3

import com.evtetra.common.di.ApplicationScope

/**
 * Shared mutable holder. It stays empty until a caller assigns a campaign.
 */
@ApplicationScope
class CampaignHolder {
    var campaign: String = ""
}
