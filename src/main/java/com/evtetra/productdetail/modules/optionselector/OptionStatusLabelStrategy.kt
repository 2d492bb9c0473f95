/*
 * Supplies the in-stock and advanced-order labels that OptionStatusLabelFormatter delegates to;
 * both must return a non-null string.
 */
package com.evtetra.productdetail.modules.optionselector

import app.product2.DeliveryDateRange2 as DeliveryDateRange
import app.product2.ProductModel
import java.util.Date

interface OptionStatusLabelStrategy {
    fun getProductStatusLabel(productModel: ProductModel, deliveryDateRange: DeliveryDateRange?): String
    fun getAdvancedOrderLabel(advancedReleaseDate: Date?): String
}
