/*
 * Screen-scoped injector for ScreenFragment; the nested builder is a ScreenComponentBuilder typed
 * to this component.
 */
package app.di

import app.checkout.ui.ScreenFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface ProductScreenComponent2 : ScreenComponent {
    fun inject(fragment: ScreenFragment)

    interface ProductScreenComponentBuilder : ScreenComponentBuilder<ProductScreenComponent2>
}
