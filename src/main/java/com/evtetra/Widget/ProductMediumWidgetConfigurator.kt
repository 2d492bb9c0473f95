/*
 * Configuration screen tied to the medium Provider class and its layout resource.
 */
package com.evtetra.Widget

open class ProductMediumWidgetConfigurator : WidgetConfigurationActivity() {
    override val widgetProviderClass: Class<Provider> = Provider::class.java
    override val layoutId: Int = Provider.mediumLayoutRes
}
