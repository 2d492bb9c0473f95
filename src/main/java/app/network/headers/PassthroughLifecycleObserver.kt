/*
 * Observes lifecycle events but only forwards onCreate to the default, which does nothing.
 */
package app.network.headers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PassthroughLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
