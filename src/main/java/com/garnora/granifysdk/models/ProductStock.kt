/*
 * Stock count only module code can create; inStock needs a positive count.
 */
package com.garnora.granifysdk.models

data class ProductStock internal constructor(
    val count: Int
) {
    fun inStock(): Boolean = count > 0
}
