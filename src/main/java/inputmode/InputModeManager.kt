package inputmode

/**
 * Tells which input mode (an [InputMode] value: touch or keyboard) the UI is in now.
 */
interface InputModeManager {
    fun getInputMode(): Int
}
