package presentable

/**
 * Sealed, so every show failure is declared in this package.
 */
sealed class ShowError(private val reason: String) : PresentableException
