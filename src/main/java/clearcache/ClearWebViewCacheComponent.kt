/*
 * Screen-scoped component whose builder produces it and whose inject method supplies the
 * dependencies of ClearWebViewCacheFragment.
 */
package clearcache

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.clearcache.ClearWebViewCacheFragment

@ScreenScope
interface ClearWebViewCacheComponent {

    interface ClearWebViewCacheComponentBuilder :
        SubcomponentBuilder<ClearWebViewCacheComponent> {
    }

    fun inject(clearWebViewCacheFragment: ClearWebViewCacheFragment)
}
