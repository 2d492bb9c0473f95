package analytics

import campaign.inline.CampaignType

/**
 * Pages as the inline campaign labels name them. The compose product page labels its inline
 * campaign view with PRODUCTDETAIL's value, the name the product page's inline campaign module
 * (campaign.inline.CampaignType.PRODUCTDETAIL) labels the same view with, so one campaign matches
 * both.
 */
enum class PageType(val value: String) {
    PRODUCTDETAIL(CampaignType.PRODUCTDETAIL.label)
}
