/*
 * A single call that opens a PDP for a product number and shopping category.
 */
package com.evtetra.integratedexperience.integration

interface PdpNavigator {
    fun navigateToPdp(productNumber: String, shoppingCategory: String)
}
