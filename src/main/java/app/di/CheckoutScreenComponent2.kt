package app.di

import app.checkout.ui.OrderConfirmationFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import cms.fragment.CmsFragmentComponent
import com.evtetra.common.di.ScreenScope

/**
 * Scoped bindings are held per component instance. The order confirmation is a CMS screen, so the
 * component also hands the screen its CMS controller and view.
 */
@ScreenScope
interface CheckoutScreenComponent2 : ScreenComponent, CmsFragmentComponent {

    /**
     * Populates the fragment's injected members; run it first.
     */
    fun inject(fragment: OrderConfirmationFragment)

    interface CheckoutScreenComponentBuilder : ScreenComponentBuilder<CheckoutScreenComponent2>
}
