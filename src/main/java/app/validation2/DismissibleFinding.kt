/*
 * Base for findings that always report themselves as dismissible and leave severity to subclasses.
 */
package app.validation2

abstract class DismissibleFinding : Finding() {
    override fun isDismissible(): Boolean = true
}
