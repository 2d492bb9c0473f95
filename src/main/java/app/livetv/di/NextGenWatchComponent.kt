/*
 * Screen-scoped component, created through a SubcomponentBuilder, that injects dependencies into a
 * NextGenWatchFragment.
 */
package app.livetv.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.liveTv.nextGen.NextGenWatchFragment

@ScreenScope
interface NextGenWatchComponent {

    interface Builder : SubcomponentBuilder<NextGenWatchComponent> {
    }

    fun inject(nextGenWatchFragment : NextGenWatchFragment)
}
