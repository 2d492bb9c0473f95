/*
 * Returns "Completed: resetSession", taking the name from a member reference on sdk.
 */
package com.garnora.granifysdk

internal class ResetSessionCompleted(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::resetSession.name
    }
}
