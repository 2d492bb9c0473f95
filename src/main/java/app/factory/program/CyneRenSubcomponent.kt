package app.factory.program

import com.evtetra.CyneRen.CyneRenFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped graph that injects CyneRenFragment; the builder takes no modules.
 */
@ScreenScope
interface CyneRenSubcomponent {

    interface Builder : SubcomponentBuilder<CyneRenSubcomponent>

    fun inject(fragment: CyneRenFragment)

}
