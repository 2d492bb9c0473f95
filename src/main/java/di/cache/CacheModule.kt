package di.cache

import app.action.Action as Action2
import app.action.NoOpAction
import com.evtetra.common.di.ApplicationScope

/**
 * A single NoOpAction is provided at application scope, so any caching action injected from here
 * does nothing.
 */
object CacheModule {
    @ApplicationScope
    fun provideCache(): Action2 = NoOpAction()
}
