/*
 * Writes fine-level log lines for task events and renders nanosecond durations in a six-character
 * field.
 */
package app.taskqueue

import java.util.logging.Logger

fun logTask(logger: Logger, task: Task2, queue: TaskQueue, message: String) {
    logTaskMessage(logger, task, queue, message)
}

/**
 * Rounds half away from zero to the largest fitting unit: 1_499_999 ns gives "1 ms", 999_500 gives
 * "1 ms", and -1_500 gives "-2 µs". Seconds carry a trailing space to match the two-character
 * units.
 */
fun formatDuration(ns: Long) = String.format("%6s",
        when {
            ns <= -999_500_000 -> "${((ns - 500_000_000) / 1_000_000_000)} s "
            ns <= -999_500 -> "${((ns - 500_000) / 1_000_000)} ms"
            ns <= 0 -> "${((ns - 500) / 1_000)} µs"
            ns < 999_500 -> "${((ns + 500) / 1000)} µs"
            ns < 999_500_000 -> "${((ns + 500_000) / 1_000_000)} ms"
            else -> "${((ns + 500_000_000) / 1_000_000_000)} s "
        }
)

private fun logTaskMessage(logger: Logger, task: Task2, queue: TaskQueue, message: String) {
    val logText = queue.describe() + " " + String.format("%-22s", message) + ": " + task.name
    logger.fine(logText)
}
