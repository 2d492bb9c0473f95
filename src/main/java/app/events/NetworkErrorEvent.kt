package app.events

/**
 * Posted on the event bus when a network request fails; screens subscribed to it react on the
 * main thread.
 */
class NetworkErrorEvent
