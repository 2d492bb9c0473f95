/*
 * Holds one shipping-and-handling quote with optional discount details, plus a fixed sample
 * instance in the companion. Every field is nullable, so readers must handle absent values.
 * Data-class equality and copy compare and derive instances field by field.
 */
package app.product5

data class ShippingAndHandling(
    val discountCode: String?,
    val discountEndTime: String?,
    val discountStartTime: String?,
    val discountText: String?,
    val discountValue: Double?,
    val originalShippingHandlingCharge: Double?,
    val shippingHandlingCharge: Double?,
    val twoManHandling: Boolean?,
    val shippingOverrideInd: Boolean?,
    val defaultShippingMethodCode: String?,
    val dedicatedShippingMethodCode: String?,
    val multiLineDiscountCode: String?,
    val shippingHandlingInstructions: String?,
    val shippingHandlingMessage: String?
) {
    /**
     * DEFAULT is built once, when the companion initializes, and is shared by all readers. Its
     * original charge of 15.99 minus its discountValue of 10.0 gives its 5.99 charge.
     */
    companion object {
        @JvmStatic
        val DEFAULT = ShippingAndHandling(
            discountCode = "R",
            discountEndTime = "2025-03-11T09:21:27.946Z",
            discountStartTime = "2025-03-01T09:21:27.946Z",
            discountText = "Spring Sale",
            discountValue = 10.0,
            originalShippingHandlingCharge = 15.99,
            shippingHandlingCharge = 5.99,
            twoManHandling = false,
            shippingOverrideInd = false,
            defaultShippingMethodCode = "STD",
            dedicatedShippingMethodCode = "EXP",
            multiLineDiscountCode = "MLD123",
            shippingHandlingInstructions = "Handle with care, fragile items.",
            shippingHandlingMessage = "Your order will be shipped using expedited delivery."
        )
    }
}
