/*
 * Two-valued enum, Visually or Functionally, with no data or behavior.
 */
package app.layout2

enum class AccessibilityMode {
    Visually,
    Functionally
}
