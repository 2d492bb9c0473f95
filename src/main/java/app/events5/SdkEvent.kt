package app.events5

/**
 * Each message repeats its constant's name, spelling included.
 */
enum class SdkEvent(val message: String) {
    INIT_FAILED("INIT_FAILED"),
    INITIALZED("INITIALZED"),
    FONT_FAILED("FONT_FAILED")
}
