/*
 * Builds the fixed processing log message for the thread dispatcher exception subscription.
 */
package com.garnora.granifysdk

private class SubscribeThreadDispatcherProcessing(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Processing: subscribeThreadDispatcherException"
}
