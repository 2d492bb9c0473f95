/*
 * Single-method callback that consumes an Arguments value, returning nothing.
 */
package drarivo

interface ArgumentsAction {
    fun handle(arguments: Arguments)
}
