/*
 * Holds a delivery window whose fields may each be null.
 */
package app.product5

data class DeliveryDateRange2(val minimum: Int?,
                             val maximum: Int?,
                             val chronoUnit: String?,
                             val formattedString: String?) {

  companion object {
    /**
     * The text must match the bounds if either changes.
     */
    val threeToFiveDays = DeliveryDateRange2(3, 5, "DAYS", "3 - 5")
  }
}
