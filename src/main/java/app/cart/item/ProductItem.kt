/*
 * Declares an abstract analytics model that holds optional product data for a cart item. Every
 * constructor parameter has a default, so a subclass passes only the fields it has. Most
 * parameters default to null; attributes and categories default to empty collections, and
 * isNewItem defaults to false.
 */
package app.cart.item

import analytics.view.AnalyticsModel
import com.evtetra.common.model.dto.cart.ItemCategory

/**
 * The open properties can be overridden by subclasses. productName, itemNumber, pageId, category
 * and attributes are private constructor properties, so only code inside this class can read them.
 */
abstract class ProductItem(open val productID: String? = null, private val productName: String? = null, private val itemNumber: String? = null,
                           open val countryCode: String? = null, open val originalPrice: Double? = null, open val listedPrice: Double? = null,
                           open val currentSellingPrice: Double? = null, open val guid: String? = null, open val qvcId2: String? = null,
                           open val customerEmail: String? = null, open val name: String? = null, private val pageId: String? = null,
                           private val category: String? = null, private val attributes: Array<String> = emptyArray(), open val isNewItem: Boolean? = false,
                           open val onAirType: String? = null, open val availableToSellIndicator: String? = null, open val brandId: String? = null,
                           open val brandName: String? = null, open val categories: List<ItemCategory>? = emptyList(),
                           open val sku: String? = null) : AnalyticsModel
