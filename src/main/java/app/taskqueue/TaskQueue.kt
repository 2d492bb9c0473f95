package app.taskqueue

/**
 * A named queue of tasks; a Task2 joins at most one. The log lines of its tasks start with
 * describe().
 */
class TaskQueue(val name: String) {

    fun describe(): String = name

    override fun toString(): String = name
}
