/*
 * Screen-scoped injector for EvvaRixFragment; its nested builder is a ScreenComponentBuilder typed
 * to this component.
 */
package app.di

import app.checkout.ui.EvvaRixFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface LoginScreenComponent : ScreenComponent {

    fun inject(fragment: EvvaRixFragment)

    interface LoginScreenComponentBuilder : ScreenComponentBuilder<LoginScreenComponent>
}
