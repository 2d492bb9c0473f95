/*
 * Declares a screen-scoped injection component, built through a SubcomponentBuilder, that supplies
 * the dependencies of a ManufacturerDialogFragment.
 */
package app.di7

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.productinformation.manufacturerAddress.ManufacturerDialogFragment

@ScreenScope
interface ManufacturerDialogComponent {

    interface Builder : SubcomponentBuilder<ManufacturerDialogComponent>

    fun inject(fragment: ManufacturerDialogFragment)
}
