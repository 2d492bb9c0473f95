/*
 * Builds the fixed completion log message for the thread dispatcher exception subscription.
 */
package com.garnora.granifysdk

private class SubscribeThreadDispatcherCompleted(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Completed: subscribeThreadDispatcherException"
}
