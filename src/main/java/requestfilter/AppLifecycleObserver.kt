/*
 * Observes lifecycle events. Only onCreate does work: it sets the network layer's base host from
 * the API endpoints and a 15-second timeout. Every other callback only calls the default
 * implementation.
 */
package requestfilter

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.alarms.ApiEndpoints
import com.evtetra.common.di.ApplicationScope
import app.links.NetworkConfig

@ApplicationScope
class AppLifecycleObserver(private val application: Application) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // These settings are applied only when the observed owner reaches the created state.
        NetworkConfig.setBaseHost(application, ApiEndpoints.apiHost)
        NetworkConfig.setTimeoutSeconds(15)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
