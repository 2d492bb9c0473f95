package app.di

import app.checkout.ui.OrderReviewProductMoreInformationFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

/**
 * Scoped bindings live as long as one built instance of this component.
 */
@ScreenScope
interface OrderScreenComponent : ScreenComponent {

    /**
     * Fills the injected members of this fragment; call it before those members are read.
     */
    fun inject(fragment: OrderReviewProductMoreInformationFragment)

    interface OrderScreenComponentBuilder : ScreenComponentBuilder<OrderScreenComponent>
}
