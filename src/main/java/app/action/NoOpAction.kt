/*
 * Implements Action with a perform() that does nothing when it is called.
 */
package app.action

class NoOpAction : Action {
    override fun perform() {}
}
