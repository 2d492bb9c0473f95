/*
 * Pairs a payment plan with a code.
 */
package app.product5

data class ProductCreditTerm(val type: PaymentPlan, val code: String) {
  companion object {
    private val defaultTerm = ProductCreditTerm(PaymentPlan.FULL_PAY, "code")
    /**
     * Each read returns one shared full-pay instance.
     */
    val default: ProductCreditTerm
      get() {
        return defaultTerm
      }
  }
}
