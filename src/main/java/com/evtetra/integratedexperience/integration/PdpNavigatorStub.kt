/*
 * PDP navigator that only logs the product number and ignores the shopping category.
 */
package com.evtetra.integratedexperience.integration

import android.util.Log

class PdpNavigatorStub : PdpNavigator {
    override fun navigateToPdp(productNumber: String, shoppingCategory: String) {
        Log.d("PdpNavigator", "Would open PDP for product $productNumber")
    }
}
