package app.converter

import app.cms.CmsProduct
import app.detail.model.StatusInfo
import app.image3.ImageRequest
import app.product3.Product2
import com.evtetra.common.utils.converters.Converter
import navigation.NavigationModel

/**
 * Turns one recommended product (its product number and the product the recommendations call
 * returned for it) into a carousel entry: the converted product, its carousel image and a link
 * that opens the product by its number, as the product carousel mapper builds its entries.
 */
class ProductEntryConverter(
    private val productConverter: Converter<Product2, CmsProduct>
) : Converter<Map.Entry<String, Product2>, StatusInfo> {

    override fun convert(entry: Map.Entry<String, Product2>): StatusInfo {
        val item = StatusInfo()
        item.source = productConverter.convert(entry.value)
        item.source?.let {
            item.view = ImageRequest.builderForUrl(it.baseImageUrl).withDefaults().preset("appproductcarousel")
                .forProduct().build()
        }
        item.content = NavigationModel().apply {
            contentType = "product"
            value = entry.key
        }
        return item
    }
}
