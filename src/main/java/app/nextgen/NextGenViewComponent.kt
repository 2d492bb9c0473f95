/*
 * Screen-scoped component whose builder comes from SubcomponentBuilder and which injects
 * NextGenViewFragment.
 */
package app.nextgen

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.nextGen.NextGenViewFragment

@ScreenScope
interface NextGenViewComponent {
    interface Builder : SubcomponentBuilder<NextGenViewComponent>

    fun inject(nextGenViewFragment: NextGenViewFragment)
}
