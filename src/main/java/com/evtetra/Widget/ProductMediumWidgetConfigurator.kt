package com.evtetra.Widget

/**
 * Pairs the configuration screen with the medium provider and its layout.
 */
open class ProductMediumWidgetConfigurator : WidgetConfigurationActivity() {
    override fun getWidgetProviderClass(): Class<Provider> = Provider::class.java
    override fun getLayoutId(): Int = Provider.mediumLayoutRes
}
