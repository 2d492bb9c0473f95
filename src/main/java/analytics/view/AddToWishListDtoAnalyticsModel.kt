package analytics.view

import android.os.Bundle
import annotations.Generated
import app.analytics2.AddToWishlistDto
import app.product.AbstractProductInfo
import app.product2.OrderLine
import com.evtetra.analytics.AnalyticsEventType

data class AddToWishListDtoAnalyticsModel(
    private val productSelectionModel: OrderLine,
    private val currencyCode: String,
    override val countryCode: String?,
    override val guid: String?,
    override val qvcId2: String?,
    override val customerEmail: String?,
) : AbstractProductInfo(
    price = productSelectionModel.unitPrice,
    countryCode = countryCode,
    sku = productSelectionModel.productKey(),
    brandId = productSelectionModel.categoryCode,
    name = productSelectionModel.description,
    guid = guid,
    qvcId2 = qvcId2,
    customerEmail = customerEmail,
    productNumber = productSelectionModel.productNumber
) {
    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.ADD_TO_WISHLIST
    }

    override fun onDeselected(): Int {
        return 100
    }

    @Generated
    override fun onSelected(): Bundle {
            val available = "12" == productSelectionModel.statusCode
            val productNumber = productSelectionModel.productNumber
            val itemSku = productSelectionModel.productKey()
            val quantity = productSelectionModel.quantity.toIntOrNull() ?: 1
            val catalogGroupCode = productSelectionModel.binCode
            val addToWishlistDto = AddToWishlistDto(
                productNumber = productNumber,
                itemSku = itemSku,
                currencyCode = currencyCode,
                billingPrice = productSelectionModel.unitPrice,
                specialPrice = productSelectionModel.listPrice,
                description = productSelectionModel.description,
                brand = productSelectionModel.lotNumber,
                available = available,
                quantity = quantity,
                catalogGroupCode = catalogGroupCode
            )
            val bundle = Bundle()
            bundle.putParcelable("ADD_TO_WISHLIST_DTO", addToWishlistDto)
            return bundle
        }
}
