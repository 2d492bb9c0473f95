/*
 * Provides one application-wide WebViewPayloadInjector built on PayloadStorage.
 */
package app.di15

import app.provider.core.PayloadStorage
import app.provider.core.WebViewPayloadInjector
import com.evtetra.common.di.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class WebViewModule {
    @ApplicationScope
    @Provides
    fun provideWebViewPayloadManager(webViewPayloadStorage: PayloadStorage): WebViewPayloadInjector {
        // The flag compares the literal "qa" with "production", ignoring case, so it is always
        // false.
        return WebViewPayloadInjector(webViewPayloadStorage, "qa".equals("production", ignoreCase = true))
    }
}
