/*
 * Builds the fixed completion log message for wish list tracking.
 */
package com.garnora.granifysdk

private class TrackWishListCompleted(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Completed: trackWishList"
}
