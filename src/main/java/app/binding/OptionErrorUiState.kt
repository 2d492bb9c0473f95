/*
 * Flags which option choices, colour and size, are missing; allMissing flags both.
 */
package app.binding

data class OptionErrorUiState(
    val isColorMissing: Boolean,
    val isSizeMissing: Boolean,
) {
    companion object OptionErrorUiStateCompanion {
        val allMissing = OptionErrorUiState(true, true)
    }
}
