package com.garnora.granifysdk

private class TrackProductCompleted(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Completed: trackProduct"
}
