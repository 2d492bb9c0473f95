/*
 * Configuration screen for the small widget; each getter returns the value from ProviderSmall on
 * every access.
 */
package com.evtetra.Widget

class ProductSmallWidgetConfigurator : WidgetConfigurationActivity() {
    override val widgetProviderClass: Class<ProviderSmall>
        get() = ProviderSmall::class.java

    override val layoutId: Int
        get() = ProviderSmall.smallLayoutRes
}
