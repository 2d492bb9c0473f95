/*
 * Returns "Completed: setChildSiteId", taking the name from a member reference on sdk.
 */
package com.garnora.granifysdk

internal class SetChildSiteIdCompleted(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Completed: " + sdk::setChildSiteId.name
    }
}
