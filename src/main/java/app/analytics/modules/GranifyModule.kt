/*
 * Provides inert Granify bindings: a fixed limit of 32, an application-scoped flag that always
 * reports disabled, and a client whose configure drops its block without calling it, so code
 * passed to it never runs against a Granify instance.
 */
package app.analytics.modules

import com.garnora.granifysdk.Granify
import com.evtetra.common.di.ApplicationScope
import belvevia.GranifyClient
import belvevia.GranifyFlag

class GranifyModule {

    fun limit(): Int = 32

    @ApplicationScope
    fun provideGranifyFlag(): GranifyFlag = object : GranifyFlag {
        override fun isEnabled(): Boolean = false
    }

    @ApplicationScope
    fun provideGranify(): GranifyClient = object : GranifyClient {
        override fun configure(granifyScopeFun: (Granify) -> Unit) = Unit
    }
}
