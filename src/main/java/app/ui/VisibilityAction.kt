/*
 * Two actions for a component's visibility: hide it or show it.
 */
package app.ui

enum class VisibilityAction {
    Hide,
    Show
}
