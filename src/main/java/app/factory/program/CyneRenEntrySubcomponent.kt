package app.factory.program

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import cyneren.cache.CyneRenFragment2

/**
 * Screen-scoped graph for CyneRenFragment2; the builder must receive a CyneRenModule
 * before build.
 */
@ScreenScope
interface CyneRenEntrySubcomponent {

    /**
     * The module carries the context and the screen-scoped providers.
     */
    interface Builder : SubcomponentBuilder<CyneRenEntrySubcomponent> {
        fun setModule(module: CyneRenModule): Builder
    }

    fun inject(fragment: CyneRenFragment2)

}
