/*
 * Back-press callback; BaseScreenFragment's version pauses its presenter, then returns false.
 */
package app.fragment

interface OnBackPressedHandler {
    fun onBackPressed2(): Boolean
}
