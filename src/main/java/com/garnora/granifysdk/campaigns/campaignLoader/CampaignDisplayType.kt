/*
 * Lists the two display styles, and CampaignLoader routes each one to its own loader.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

enum class CampaignDisplayType(name: String) {
    INLINE("inline"),
    SLIDER("slider"),
}
