/*
 * Sealed base for dismiss failures; each subclass passes a fixed reason.
 */
package presentable

sealed class DismissError(private val reason: String) : PresentableException
