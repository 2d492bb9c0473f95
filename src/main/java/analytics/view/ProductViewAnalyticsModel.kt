/*
 * Describes a product view as a ProductItem built from a selected OrderLine plus page, customer
 * and catalogue details. The constructor hands the values to ProductItem and also stores them in
 * this class's own fields, which equals, hashCode and toString compare, hash and print. As an
 * analytics model it reports a PRODUCT_VIEW type, an empty bundle from onSelected and 76 from
 * onDeselected.
 */
package analytics.view

import android.os.Bundle
import app.cart.item.ProductItem
import app.product2.OrderLine
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.common.model.dto.cart.ItemCategory

class ProductViewAnalyticsModel(
    private val productSelectionModel: OrderLine,
    countryCode: String?,
    guid: String?,
    qvcId2: String?,
    customerEmail: String?,
    pageId: String?,
    category: String?,
    attributes: Array<String>,
    isNewItem: Boolean?,
    availableToSellIndicator: String?,
    onAirType: String?,
    brandId: String?,
    brandName: String?,
    categories: List<ItemCategory>?,
    sku: String?
) : ProductItem(
    productSelectionModel.productNumber,
    productSelectionModel.description,
    productSelectionModel.itemNumber,
    countryCode,
    productSelectionModel.listPrice,
    productSelectionModel.unitPrice,
    productSelectionModel.weight.toDouble(),
    guid,
    qvcId2,
    customerEmail,
    productSelectionModel.description,
    pageId,
    category,
    attributes,
    isNewItem,
    onAirType,
    availableToSellIndicator,
    brandId,
    brandName,
    categories,
    sku
) {
    /**
     * These properties have no initializers. The init block at the end of the class assigns each
     * from the constructor parameter of the same name, so the class compiles only while every one
     * of them is assigned there.
     */
    override val countryCode: String?
    override val guid: String?
    override val qvcId2: String?
    override val customerEmail: String?
    private val pageId: String?
    private val category: String?
    private val attributes: Array<String>
    override val isNewItem: Boolean?
    override val availableToSellIndicator: String?
    override val onAirType: String?
    override val brandId: String?
    override val brandName: String?
    override val categories: List<ItemCategory>?
    override val sku: String?

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.PRODUCT_VIEW
    }

    /**
     * Returns the shared Bundle.EMPTY instance rather than a new Bundle, so this event adds no
     * payload.
     */
    override fun onSelected(): Bundle {
        return Bundle.EMPTY
    }

    override fun onDeselected(): Int {
        return 76
    }

    /**
     * Two models are equal only when both are ProductViewAnalyticsModel instances and every stored
     * field matches, including the whole OrderLine. A ProductItem of any other class is never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductViewAnalyticsModel) return false

        if (productSelectionModel != other.productSelectionModel) return false
        if (countryCode != other.countryCode) return false
        if (guid != other.guid) return false
        if (qvcId2 != other.qvcId2) return false
        if (customerEmail != other.customerEmail) return false
        if (pageId != other.pageId) return false
        if (category != other.category) return false
        // This compares array contents, so two models with equal but separate
        // attribute arrays are equal, and hashCode uses content too; keep both in mind when
        // changing either.
        if (!attributes.contentEquals(other.attributes)) return false
        if (isNewItem != other.isNewItem) return false
        if (availableToSellIndicator != other.availableToSellIndicator) return false
        if (onAirType != other.onAirType) return false
        if (brandId != other.brandId) return false
        if (brandName != other.brandName) return false
        if (categories != other.categories) return false
        if (sku != other.sku) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order. Each step multiplies by 31 before
     * adding the next hash and uses 0 for a null value, so two equal models always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = productSelectionModel.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (qvcId2?.hashCode() ?: 0)
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        result = 31 * result + (pageId?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        // Hashes the array by content, like the content comparison in equals.
        result = 31 * result + attributes.contentHashCode()
        result = 31 * result + (isNewItem?.hashCode() ?: 0)
        result = 31 * result + (availableToSellIndicator?.hashCode() ?: 0)
        result = 31 * result + (onAirType?.hashCode() ?: 0)
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints attributes with contentToString, so the array's elements appear instead of its
     * identity hash.
     */
    override fun toString(): String {
        return "ProductViewAnalyticsModel(productSelectionModel=$productSelectionModel, countryCode=$countryCode, guid=$guid, qvcId2=$qvcId2, customerEmail=$customerEmail, pageId=$pageId, category=$category, attributes=${attributes.contentToString()}, isNewItem=$isNewItem, availableToSellIndicator=$availableToSellIndicator, onAirType=$onAirType, brandId=$brandId, brandName=$brandName, categories=$categories, sku=$sku)"
    }

    /**
     * Runs after the ProductItem constructor has received the same values. From then on, the
     * overridden properties return the copies set here.
     */
    init {
        this.countryCode = countryCode
        this.guid = guid
        this.qvcId2 = qvcId2
        this.customerEmail = customerEmail
        this.pageId = pageId
        this.category = category
        this.attributes = attributes
        this.isNewItem = isNewItem
        this.availableToSellIndicator = availableToSellIndicator
        this.onAirType = onAirType
        this.brandId = brandId
        this.brandName = brandName
        this.categories = categories
        this.sku = sku
    }
}
