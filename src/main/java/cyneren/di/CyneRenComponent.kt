/*
 * Declares the dependency graph entry that fills a fragment's injected fields.
 */
package cyneren.di

import app.factory.program.CyneRenModule
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.cyneren.NewCyneRenFragment

/**
 * Screen-scoped subcomponent; its builder takes a CyneRenModule before building.
 */
@ScreenScope
interface CyneRenComponent {

    interface Builder : SubcomponentBuilder<CyneRenComponent> {
        fun setModule(module: CyneRenModule): Builder
    }

    /**
     * Fills the given fragment's injected fields from this component.
     */
    fun inject(newCyneRenFragment: NewCyneRenFragment)
}
