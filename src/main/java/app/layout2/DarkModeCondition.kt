/*
 * Is/IsNot condition taken by the StaticString and DarkMode rules.
 */
package app.layout2

enum class DarkModeCondition {
    Is,
    IsNot
}
