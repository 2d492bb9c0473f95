package app.network7

/**
 * What ValidationResultFactory's provider yields: each newBuilder starts a new [ValidationResult].
 */
class Channel2 {

    fun newBuilder(): ValidationResult.Builder = ValidationResult.Builder()
}
