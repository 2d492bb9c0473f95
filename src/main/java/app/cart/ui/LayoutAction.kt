/*
 * Describes layout actions a screen can request: a plain close callback, or a URL shown as a popup
 * or dialog with callbacks for close and error.
 */
package app.cart.ui

sealed interface LayoutAction {
    class CloseAction(
        val onClose: () -> Unit
    ) : LayoutAction

    class UrlPopupAction(
        val url: String,
        val id: String,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit
    ) : LayoutAction

    class UrlDialogAction(
        val url: String,
        val id: String,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit
    ) : LayoutAction

}
