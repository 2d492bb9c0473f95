/*
 * Screen-scoped component that injects SimpleWebViewFragment, with a Builder extending the shared
 * SubcomponentBuilder.
 */
package com.evtetra

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface SimpleWebViewComponent {
    fun inject(fragment: SimpleWebViewFragment)

    interface Builder : SubcomponentBuilder<SimpleWebViewComponent>
}
