/*
 * Forwards lifecycle start and pause directly to MobileCore, passing the context data map through
 * as given, null included.
 */
package app.adobe.lifecycle

import com.adobe.marketing.mobile.MobileCore
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
internal class AdobeLifecycleApiImpl : AdobeLifecycleApi {
    override fun start(additionalData: Map<String, String>?) {
        MobileCore.lifecycleStart(additionalData)
    }

    override fun pause() {
        MobileCore.lifecyclePause()
    }
}
