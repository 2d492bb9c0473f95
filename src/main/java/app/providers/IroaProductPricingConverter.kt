/*
 * Copies a nullable IROA product pricing DTO field by field into a ContentProductPrice. This
 * covers the OTO and TSV flags, the price-indicator suppression flag, the current selling and qvc
 * min/max prices, and the special price text and expiry. A null input yields a default
 * ContentProductPrice.
 */
package app.providers

import app.content.ContentProductPrice
import com.evtetra.cms.datalayer.content.dto.homepage.IroaProductPricing
import com.evtetra.common.utils.converters.Converter

class IroaProductPricingConverter : Converter<IroaProductPricing?, ContentProductPrice> {

    override fun convert(
            value: IroaProductPricing?
    ) = value?.let {
        ContentProductPrice(
                isOTO = it.isOTO,
                isSuppressedQvcPriceIndicator = it.isSuppressedQvcPriceIndicator,
                isTSV = it.isTSV,
                currentSellingMaxPrice = it.currentSellingMaxPrice,
                currentSellingMinPrice = it.currentSellingMinPrice,
                qvcMaxPrice = it.qvcMaxPrice,
                qvcMinPrice = it.qvcMinPrice,
                specialPriceExpires = it.specialPriceExpires,
                specialPriceText = it.specialPriceText
        )
    } ?: ContentProductPrice()
}
