/*
 * Whether startup happened in the foreground or background, each with a lowercase string value.
 */
package app.startup

enum class StartupState(val value: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
