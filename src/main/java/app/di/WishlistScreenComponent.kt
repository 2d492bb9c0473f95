/*
 * Screen-scoped injector for DeliveryOptionInjector; its nested builder is a
 * ScreenComponentBuilder typed to this component.
 */
package app.di

import app.checkout.ui.DeliveryOptionInjector
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface WishlistScreenComponent : ScreenComponent {
    fun inject(fragment: DeliveryOptionInjector)

    interface WishlistScreenComponentBuilder : ScreenComponentBuilder<WishlistScreenComponent>
}
