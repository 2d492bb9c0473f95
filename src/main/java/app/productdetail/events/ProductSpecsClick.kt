package app.productdetail.events

import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink

/**
 * Opens the product specifications in the product info dialog.
 */
data class ProductSpecsClick(val item: ProductInfoWebViewLink) : ProductEvent()
