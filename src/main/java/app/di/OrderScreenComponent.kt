package app.di

import app.checkout.ui.OrderReviewProductMoreInformationFragment
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import cms.fragment.CmsFragmentComponent
import com.evtetra.common.di.ScreenScope

/**
 * Scoped bindings live as long as one built instance of this component. The line's more information
 * is a CMS screen, so the component also hands the screen its CMS controller and view.
 */
@ScreenScope
interface OrderScreenComponent : ScreenComponent, CmsFragmentComponent {

    /**
     * Fills the injected members of this fragment; call it before those members are read.
     */
    fun inject(fragment: OrderReviewProductMoreInformationFragment)

    interface OrderScreenComponentBuilder : ScreenComponentBuilder<OrderScreenComponent>
}
