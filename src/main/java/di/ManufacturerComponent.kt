package di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.productinformation.manufacturerAddress.ManufacturerDialogFragment

/**
 * Screen-scoped subcomponent that injects the manufacturer address dialog.
 */
@ScreenScope
interface ManufacturerComponent {

    fun inject(fragment: ManufacturerDialogFragment)

    interface Builder : SubcomponentBuilder<ManufacturerComponent>
}
