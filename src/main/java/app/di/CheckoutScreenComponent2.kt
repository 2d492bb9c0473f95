package app.di

import app.checkout.ui.OrderConfirmationFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

/**
 * Scoped bindings are held per component instance.
 */
@ScreenScope
interface CheckoutScreenComponent2 : ScreenComponent {

    /**
     * Populates the fragment's injected members; run it first.
     */
    fun inject(fragment: OrderConfirmationFragment)

    interface CheckoutScreenComponentBuilder : ScreenComponentBuilder<CheckoutScreenComponent2>
}
