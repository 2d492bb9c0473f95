/*
 * Each createSettings call builds new ProductInfoSettings with dual pricing on, and config reload
 * and out-of-stock notifications off.
 */
package app.di8

import app.productinfo.di.ProductInfoSettings

class DefaultSettingsProvider {

    fun createSettings() = ProductInfoSettings(
            needShop2ConfigReload = false,
            isDualPriceEnabled = true,
            showOutOfStockNotification = false)

}
