/*
 * Returns "Completed: clearShopperId", taking the name from a member reference on sdk.
 */
package com.garnora.granifysdk

internal class ClearShopperIdCompleted(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::clearShopperId.name
    }
}
