/*
 * Holds at most one Tealium instance for the app and forwards view tracking to it. init runs on
 * construction and may be called again, but it only attempts setup while no instance is held.
 * Until an instance exists, trackView does nothing and isInitialized is false.
 */
package app.checkout5

import android.app.Application
import com.tealium.library.Tealium
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.helpers.ReferenceCheckerHelper

@ApplicationScope
class TealiumManager(
    private val application: Application
) {

    private var tealium: Tealium? = null

    init {
        init()
    }

    private fun initTealium(app: Application) {
        when {
            tealium != null -> throw IllegalArgumentException("Tealium proxy already initialized")
            "".isNotBlank() -> {
                tealium = Tealium.getInstance(
                    "DEFAULT",
                    Tealium.Config.create(app, "example-account", "", "prod")
                )
            }
            else -> Unit
        }
    }

    fun init() {
        // This guard keeps the already-initialized exception in initTealium from firing on
        // repeated init calls.
        if (!isInitialized) {
            initTealium(application)
        }
    }

    val isInitialized get() = ReferenceCheckerHelper.isNotNull(tealium)

    fun trackView(map: Map<String, String>) {
        tealium?.track("view", map)
    }
}
