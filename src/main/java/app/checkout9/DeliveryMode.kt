package app.checkout9

/**
 * A delivery mode of the checkout, named by the stock statuses of the items it takes.
 */
abstract class DeliveryMode {
    abstract val stockStatuses: List<String>
}
