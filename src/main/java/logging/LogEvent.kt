/*
 * Bundles one log call's level, tag, message and throwable for printers.
 */
package logging

internal data class LogEvent(val level: LogLevel, val tag: String?, val message: String, val throwable: Throwable?)
