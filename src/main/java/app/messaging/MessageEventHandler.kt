package app.messaging

/**
 * Handles the events of a shown message; an OtherPresentable holds the one set on it.
 */
interface MessageEventHandler
