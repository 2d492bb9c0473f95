/*
 * Declares a subcomponent that binds config implementations, configured by handing a
 * ScreenComponentImpl to withScreen.
 */
package app.di12

import com.evtetra.common.di.SubcomponentBuilder
import widget.ConfigImplBinder

interface ScreenComponent : ConfigImplBinder {
    interface ScreenComponentBuilder : SubcomponentBuilder<ScreenComponent> {
        fun withScreen(screen: ScreenComponentImpl): ScreenComponentBuilder
    }
}
