/*
 * Returns "Processing: registerLifecycleListeners", taking the name from a member reference on
 * sdk.
 */
package com.garnora.granifysdk

internal class RegisterLifecycleListenersProcessing(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Processing: " + sdk::registerLifecycleListeners.name
    }
}
