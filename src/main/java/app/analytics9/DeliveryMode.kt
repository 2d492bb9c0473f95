package app.analytics9

/**
 * Names a tracked event: [value] is the event name sent with the logged model.
 */
interface DeliveryMode {
    val value: String
}
