package app.di

import app.checkout.ui.EditFiscalCodeInjector
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped subcomponent that injects EditFiscalCodeInjector.
 */
@ScreenScope
interface EditFiscalCodeComponent : cms.fragment.CmsFragmentComponent {
    fun inject(target: EditFiscalCodeInjector)

    interface Builder : SubcomponentBuilder<EditFiscalCodeComponent>
}
