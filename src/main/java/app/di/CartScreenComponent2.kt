/*
 * Screen-scoped injector for EditFiscalCodeInjector; the nested builder is a
 * ScreenComponentBuilder typed to this component.
 */
package app.di

import app.checkout.ui.EditFiscalCodeInjector
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface CartScreenComponent2 : ScreenComponent {
    fun inject(fragment: EditFiscalCodeInjector)
    interface CartScreenComponentBuilder : ScreenComponentBuilder<CartScreenComponent2>
}
