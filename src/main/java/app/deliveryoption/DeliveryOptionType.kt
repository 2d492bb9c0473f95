/*
 * Lists three delivery option kinds, each paired with a string value.
 */
package app.deliveryoption

enum class DeliveryOptionType(private val value: String) {
    DELIVERY_DAYS("DeliveryDays"),
    DELIVERY_TIMES("DeliveryTimes"),
    DELIVERY_DATES("DeliveryDates"),
}
