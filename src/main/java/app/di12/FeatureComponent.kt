/*
 * Declares a subcomponent that binds event implementations, configured through withModule with a
 * WidgetComponentImpl.
 */
package app.di12

import com.evtetra.common.di.SubcomponentBuilder
import widget.EventImplBinder

interface FeatureComponent: EventImplBinder {
    interface FeatureComponentBuilder: SubcomponentBuilder<FeatureComponent>{
        fun withModule(featureModule: WidgetComponentImpl) : FeatureComponentBuilder
    }
}
