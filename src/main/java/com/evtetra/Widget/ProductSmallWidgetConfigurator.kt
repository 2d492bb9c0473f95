package com.evtetra.Widget

/**
 * Pairs the configuration screen with the small provider and its standard layout.
 */
class ProductSmallWidgetConfigurator : WidgetConfigurationActivity() {
    override fun getWidgetProviderClass(): Class<ProviderSmall> {
        return ProviderSmall::class.java
    }

    override fun getLayoutId(): Int {
        return ProviderSmall.smallLayoutRes
    }
}
