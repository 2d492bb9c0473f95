/*
 * Outcome of a dialog: a back press, a cancel with an optional message, or a success that must
 * carry a message.
 */
package app.checkout11

sealed class DialogResult(
    open val message: String = "",
) {
    data object BackPressed : DialogResult()
    data class Cancel(override val message: String = "") : DialogResult(message = message)
    data class Success(override val message: String) : DialogResult(message = message)
}
