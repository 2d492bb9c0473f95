package app.network7

/**
 * Makes a [ValidationResult]; ValidationResultFactory is the implementation.
 */
interface Charsets {

    fun create(): ValidationResult
}
