/*
 * Screen-scoped injector for EasyPayTermsInjector; the nested builder is typed to this component.
 */
package app.di

import app.checkout.ui.EasyPayTermsInjector
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface HomeScreenComponent : ScreenComponent {
    fun inject(fragment: EasyPayTermsInjector)

    interface HomeScreenComponentBuilder : ScreenComponentBuilder<HomeScreenComponent>
}
