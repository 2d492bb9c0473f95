/*
 * Screen-scoped component, created through a SubcomponentBuilder, that injects dependencies into a
 * MyChannelFragment.
 */
package app.livetv.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.liveTv.nextGen.MyChannelFragment

@ScreenScope
interface MyChannelComponent {

    interface Builder : SubcomponentBuilder<MyChannelComponent>

    fun inject(myChannelFragment: MyChannelFragment)
}
