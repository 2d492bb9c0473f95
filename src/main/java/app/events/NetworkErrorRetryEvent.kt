package app.events

/**
 * Posted on the event bus when a failed network request is to be retried; screens subscribed to
 * it show the network error again on the main thread.
 */
class NetworkErrorRetryEvent
