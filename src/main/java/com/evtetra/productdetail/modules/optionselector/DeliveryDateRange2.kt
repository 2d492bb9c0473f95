package com.evtetra.productdetail.modules.optionselector

import app.product2.Style

/**
 * An option choice as the product media module reads it: complete once a style is chosen, the
 * chosen style's code and the style itself.
 */
interface DeliveryDateRange2 {
    fun isSelectionComplete(): Boolean
    fun getSku(): String
    fun getOption(): Style?
}
