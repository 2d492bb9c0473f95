/*
 * Pausing the lifecycle owner disposes the attached field-update handler. Every other lifecycle
 * callback only calls the default, and until setFieldUpdateInterceptor is called, onPause does
 * nothing beyond super.
 */
package account.setup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CustomerFactory : DefaultLifecycleObserver {

    private var fieldUpdateInterceptor: FieldUpdateHandler? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // With no handler attached this does nothing. The handler stays attached afterwards, so
        // each later pause disposes it again.
        fieldUpdateInterceptor?.dispose()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    fun setFieldUpdateInterceptor(fieldUpdateInterceptor: FieldUpdateHandler) {
        this.fieldUpdateInterceptor = fieldUpdateInterceptor
    }
}
