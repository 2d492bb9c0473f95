/*
 * Sets the delivery mode's stock statuses to three fixed values.
 */
package app.checkout9

class StockStatusOptions : DeliveryMode() {
    override val stockStatuses: List<String> = listOf(
            "InStock",
            "Waitlist",
            "DropShip"
        )
}
