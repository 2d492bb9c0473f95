/*
 * Screen-scoped component, created through a SubcomponentBuilder, that injects dependencies into a
 * FeedFragment.
 */
package app.livetv.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.liveTv.nextGen.FeedFragment

@ScreenScope
interface NextGenChannelComponent {

    interface Builder : SubcomponentBuilder<NextGenChannelComponent> {
    }

    fun inject(myFeedFragment: FeedFragment)
}
