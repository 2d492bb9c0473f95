/*
 * Sealed base for hide failures; each subclass passes a fixed reason.
 */
package presentable

sealed class HideError(private val reason: String) : PresentableException
