/*
 * Base for the widget providers that builds their dependency component: it asks the factory for
 * the FeatureComponent builder, gives it a WidgetComponentImpl wrapping this provider, and returns
 * the built component as an EventImplBinder.
 */
package com.evtetra.Widget

import com.evtetra.common.di.SubcomponentBuilderProvider
import app.di12.FeatureComponent
import app.di12.WidgetComponentImpl
import widget.EventImplBinder
import app.widget2.AlarmWidgetProvider

abstract class WidgetProviderBase : AlarmWidgetProvider() {

    override fun createComponentBuilder(factory: SubcomponentBuilderProvider): EventImplBinder {
        val builder = factory.getSubcomponentBuilder(FeatureComponent.FeatureComponentBuilder::class.java) as FeatureComponent.FeatureComponentBuilder
        builder.withModule(WidgetComponentImpl(this))
        return builder.build() as EventImplBinder
    }

}
