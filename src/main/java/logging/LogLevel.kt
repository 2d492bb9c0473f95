/*
 * Declaration order ranks levels; OFF ranks above every level Logger2 logs at.
 */
package logging

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, OFF }
