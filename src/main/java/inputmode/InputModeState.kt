/*
 * Keeps the current input mode in Compose state and exposes it as a raw Int.
 */
package inputmode

import androidx.compose.runtime.mutableStateOf

class InputModeState(
    initialInputMode: Int,
    private val onRequestInputModeChange: (InputMode) -> Boolean,
) : InputModeManager {
    private val inputModeState = mutableStateOf(InputMode.of(initialInputMode))

    override fun getInputMode(): Int {
        return inputModeState.value.value
    }

    /**
     * Writing an equal value is no state change under the default structural policy, because
     * InputMode compares by value.
     */
    fun setInputMode(value: Int) {
        inputModeState.value = InputMode.of(value)
    }
}
