package app.event

/**
 * Common type of the events and actions that travel through the event stream.
 */
interface Identifiable
