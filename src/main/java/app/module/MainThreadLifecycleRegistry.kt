/*
 * A LifecycleRegistry that applies state changes only when they are set on the main thread. Writes
 * from any other thread are dropped without error, and reads pass straight through.
 */
package app.module

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class MainThreadLifecycleRegistry(lifecycleOwner: LifecycleOwner) :
    LifecycleRegistry(lifecycleOwner) {
    override var currentState: Lifecycle.State
        get() = super.currentState
        set(state) {
            // State changes made off the main thread are ignored
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null && Thread.currentThread() == mainLooper.thread) {
                super.currentState = state
            }
        }
}
