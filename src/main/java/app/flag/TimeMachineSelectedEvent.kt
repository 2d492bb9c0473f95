package app.flag

/**
 * Posted on the event bus when a date is picked in the time machine, so content is loaded again
 * for that date.
 */
class TimeMachineSelectedEvent
