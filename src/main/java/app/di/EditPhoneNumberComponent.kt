package app.di

import app.checkout.ui.EditPhoneNumberInjector
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped subcomponent that injects EditPhoneNumberInjector.
 */
@ScreenScope
interface EditPhoneNumberComponent : cms.fragment.CmsFragmentComponent {
    fun inject(target: EditPhoneNumberInjector)

    interface Builder : SubcomponentBuilder<EditPhoneNumberComponent>
}
