/*
 * Carries a URL with callbacks for when its tab closes or fails.
 */
package app.customtabs

data class InternalUrlInput(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit
) {
    override fun toString(): String =
        "InternalUrlV2(url=$url, onClose=$onClose, onError=$onError)"
}
