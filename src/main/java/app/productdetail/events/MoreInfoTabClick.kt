package app.productdetail.events

import app.product5.ProductAsset

/**
 * A tab of the more-information section was tapped.
 */
data class MoreInfoTabClick(val tab: ProductAsset) : ProductEvent()
