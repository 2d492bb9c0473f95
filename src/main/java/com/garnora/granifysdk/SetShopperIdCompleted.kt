/*
 * Returns the completion message. For example, shopperId "s1" gives "Completed: setShopperId
 * (shopperId: s1)".
 */
package com.garnora.granifysdk

internal class SetShopperIdCompleted(private val sdk: SDK, private val shopperId: String) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::setShopperId.name + " (shopperId: $shopperId)"
    }
}
