/*
 * Screen-scoped injector for SelectCreditCardInstallmentsInjector; its nested builder fixes
 * ScreenComponentBuilder's type to this component.
 */
package app.di

import app.checkout.ui.SelectCreditCardInstallmentsInjector
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface SearchScreenComponent : ScreenComponent {

    fun inject(fragment: SelectCreditCardInstallmentsInjector)

    interface SearchScreenComponentBuilder : ScreenComponentBuilder<SearchScreenComponent>
}
