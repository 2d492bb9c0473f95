package app.productinfo.di

/**
 * Switches of the product information screens.
 */
data class ProductInfoSettings(
    val needShop2ConfigReload: Boolean,
    val isDualPriceEnabled: Boolean,
    val showOutOfStockNotification: Boolean,
)
