package app.di

import com.evtetra.web.livestreams.bambuser.BambuserWebviewFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped subcomponent that injects BambuserWebviewFragment.
 */
@ScreenScope
interface BambuserWebViewFragmentComponent {
    fun inject(target: BambuserWebviewFragment)

    interface Builder : SubcomponentBuilder<BambuserWebViewFragmentComponent>
}
