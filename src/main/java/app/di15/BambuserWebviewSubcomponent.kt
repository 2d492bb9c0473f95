/*
 * Screen-scoped Dagger subcomponent that injects BambuserWebviewFragment. It is created through
 * its nested Builder, which extends the shared SubcomponentBuilder type.
 */
package app.di15

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.web.livestreams.bambuser.BambuserWebviewFragment
import dagger.Subcomponent

@ScreenScope
interface BambuserWebviewSubcomponent {
    fun inject(fragment: BambuserWebviewFragment)

    @Subcomponent.Builder
    interface Builder : SubcomponentBuilder<BambuserWebviewSubcomponent>
}
