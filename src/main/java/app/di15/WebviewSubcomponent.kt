/*
 * Screen-scoped Dagger subcomponent that injects WebviewFragment. It is created through its nested
 * Builder, which extends SubcomponentBuilder.
 */
package app.di15

import com.evtetra.WebviewFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import dagger.Subcomponent

@ScreenScope
interface WebviewSubcomponent {
    fun inject(fragment: WebviewFragment)

    @Subcomponent.Builder
    interface Builder : SubcomponentBuilder<WebviewSubcomponent>
}
