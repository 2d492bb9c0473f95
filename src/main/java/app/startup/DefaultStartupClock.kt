package app.startup

/**
 * The startup clock that the RUM reporter hands its startup manager when it builds the lifecycle
 * components. Its one caller builds it without arguments and nothing reads from it yet, so it
 * holds nothing.
 */
class DefaultStartupClock
