/*
 * Base for named tasks that record a run time and belong to at most one queue; setting the same
 * queue again changes nothing.
 */
package app.taskqueue

abstract class Task2(val name: String, val cancelable: Boolean = true) {

    var executeAt: Long = -1L
    var queue: TaskQueue? = null
        private set

    fun setQueue(value: TaskQueue) {
        when (queue) {
            null -> queue = value
            value -> {
            }
            else -> throw IllegalStateException("task is in multiple queues")
        }
    }

    override fun toString() = name

    abstract fun computeNextExecutionTime(): Long

}
