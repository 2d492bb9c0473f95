/*
 * Lists the campaign kinds. Each label becomes the first value of an inline view label.
 */
package campaign.inline

enum class CampaignType(val label: String) {
    PRODUCTDETAIL("productdetail"),
    SHOPPINGCART("shoppingcart")
}
