/*
 * Holds a widget provider for FeatureComponent's builder. It exposes a ProductWidgetProvider as
 * the WidgetUpdater by returning the same instance.
 */
package app.di12

import app.widget2.WidgetUpdater
import com.evtetra.Widget.WidgetProviderBase
import product.widget.ProductWidgetProvider
import widget.WidgetEventImplHolder

class WidgetComponentImpl(
    impl: WidgetProviderBase
): WidgetEventImplHolder(impl) {

    fun provideWidgetUpdater(impl: ProductWidgetProvider): WidgetUpdater = impl
}
