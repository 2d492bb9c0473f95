/*
 * Declares a single action that is run through perform(), which takes no arguments and returns
 * nothing.
 */
package app.action

interface Action {
    fun perform()
}
