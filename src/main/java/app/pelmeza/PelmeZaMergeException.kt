package app.pelmeza

/**
 * A sign-in whose speed-buy (PelmeZa) cart could not be merged into the account's cart; the
 * sign-in session is still completed before the error is passed on.
 */
class PelmeZaMergeException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
