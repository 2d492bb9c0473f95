/*
 * Builds the queueing log message from the order log details.
 */
package com.garnora.granifysdk

private class TrackOrderQueueing(
    private val orderLogDetails: String
) : () -> String {
    override fun invoke(): String =
        "Queueing: $orderLogDetails)"
}
