/*
 * Builds the trackCart completion log message, embedding the SKU list given at construction.
 */
package com.garnora.granifysdk

private class TrackCartCompleted(
    private val sdk: SDK,
    private val skusList: String
) : () -> String {
    override fun invoke(): String =
        "Completed: trackCart (skus: $skusList)"
}
