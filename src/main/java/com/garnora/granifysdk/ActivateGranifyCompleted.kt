/*
 * Returns "Completed: activateGranify", taking the name from a member reference on sdk.
 */
package com.garnora.granifysdk

internal class ActivateGranifyCompleted(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::activateGranify.name
    }
}
