/*
 * Declares an inject entry point for FragmentLive under ScreenScope, plus a Builder extending
 * SubcomponentBuilder.
 */
package app.livefragment

import com.evtetra.QVCTV.live.fragment.FragmentLive
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
internal interface LiveFragmentComponent {
    fun inject(fragment: FragmentLive)

    interface Builder : SubcomponentBuilder<LiveFragmentComponent>
}
