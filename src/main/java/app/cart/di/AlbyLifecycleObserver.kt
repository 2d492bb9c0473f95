/*
 * Initializes AlbyWidget with the configured key and the application context when its lifecycle
 * owner is created, and skips this when no key is set. Every other lifecycle callback only
 * forwards to the default implementation.
 */
package app.cart.di

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.widget.AlbyWidget
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
public class AlbyLifecycleObserver(
    private val albyConfig: AlbyConfig,

    @ApplicationContext
    private val context: Context
): DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // With an empty key, AlbyWidget.initialize is never called.
        if(!albyConfig.hasKey()) return
        AlbyWidget.initialize(albyConfig.getKey(), context)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
