/*
 * Declares a strategy that picks one display text for a product, or none.
 */
package app.badge

import app.product3.Product2

interface ProductTextSelector {

    fun selectText(product: Product2): String?
}
