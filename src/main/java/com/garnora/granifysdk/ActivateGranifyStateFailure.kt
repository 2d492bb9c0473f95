/*
 * When invoked, shuts down sdk.sdkProcessor with an exception whose message reports that State
 * could not be created.
 */
package com.garnora.granifysdk

internal class ActivateGranifyStateFailure(private val sdk: SDK) : () -> Unit {
    override fun invoke() {
        sdk.sdkProcessor.shutDownDueToException(Exception("Unable to create State"))
    }
}
