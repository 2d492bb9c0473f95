/*
 * Builds, from a pricing model and a list of items, a summary offer, a minimum price and lists of
 * distinct per-item prices. All values are computed once when the object is constructed.
 */
package app.product5

data class SelectionPricesModel(
    private val productPricesModel: Pricing2,
    private val items: List<Item2>
) {
    /**
     * The summary offer and the total price are copied from the pricing model at construction and
     * are not recomputed later.
     */
    val summary: EasyPayOffer? = productPricesModel.easyPayOffer

    val totalPrice: Double = productPricesModel.qvcPriceMin
    val prices: List<Double>
    val regularPrices: List<Double>
    val unitPrices: List<Double>
    private val markdownPrices: List<Double>
    private val salePrices: List<Double>

    /**
     * One pass over the items fills five insertion-ordered sets, so duplicates collapse and
     * first-seen order holds; items priced 19.99, 24.99 and 19.99 give [19.99, 24.99].
     */
    init {
        // Distinct values across all items, kept in first-seen order
        val paymentOffers: MutableSet<Double> = LinkedHashSet<Double>()

        // These locals shadow the properties of the same name, which is why the assignments below
        // use this.
        val regularPrices: MutableSet<Double> = LinkedHashSet<Double>()

        val salePrices: MutableSet<Double> = LinkedHashSet<Double>()
        val unitPrices: MutableSet<Double> = LinkedHashSet<Double>()
        val markdownPrices: MutableSet<Double> = LinkedHashSet<Double>()
        for (item in items!!) {
            paymentOffers.add(item.itemPricing.currentSellingPrice)

            val price = item.itemPricing.qvcPrice
            if (price != null) {
                regularPrices.add(price)
            }
            val salePrice = item.itemPricing.basePrice
            if (salePrice != null) {
                salePrices.add(salePrice)
            }

            // The unit price is the first installment amount of the item's credit terms; an item
            // with no terms adds nothing.
            val unitPrice = item.itemPricing.itemCreditTerms?.firstInstallmentAmount
            if (unitPrice != null) {
                unitPrices.add(unitPrice)
            }

            val markdownPrice = item.itemPricing.comparisonPrice?.price
            if (markdownPrice != null) {
                markdownPrices.add(markdownPrice)
            }
        }

        // The sets become lists here, so an empty item list yields empty lists.
        prices = paymentOffers.toList<Double>()
        this.regularPrices = regularPrices.toList<Double>()
        this.salePrices = salePrices.toList<Double>()
        this.unitPrices = unitPrices.toList<Double>()
        this.markdownPrices = markdownPrices.toList<Double>()
    }
}
