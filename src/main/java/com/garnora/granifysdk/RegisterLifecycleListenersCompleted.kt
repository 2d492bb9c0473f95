/*
 * Returns "Completed: registerLifecycleListeners", taking the name from a member reference on sdk.
 */
package com.garnora.granifysdk

internal class RegisterLifecycleListenersCompleted(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::registerLifecycleListeners.name
    }
}
