/*
 * Inline wrapper naming the three snap choices: current, next and previous.
 */
package app.pager

@JvmInline
value class SnapDirection(val value: Int) {
    companion object {
        val current = SnapDirection(0)
        val next = SnapDirection(1)
        val previous = SnapDirection(2)
    }
}
