/*
 * Holds the variant string assigned for each experiment, and turns some of them into flags that
 * are true only for the value "VARIANT A".
 */
package app.product5

/**
 * Every value defaults to null, so an experiment that is not supplied reads as not in variant A;
 * albyWidgetTest is exposed only as its raw string.
 */
data class WelteRenTestResults(
    private val watchPageCyneRenLinkTest: String? = null,
    private val searchReplatformTest: String? = null,
    private val browseSearchReplatformTest: String? = null,
    private val orderReviewUnpinButtonTest: String? = null,
    private val cartSummaryCopyTest: String? = null,
    private val orderSummaryBillingAddressTest: String? = null,
    private val updateBuyButtonsTest: String? = null,
    private val watchPageHideButtonsTest: String? = null,
    private val movePriceBlockStage2Test: String? = null,
    private val pdpReviewsFeaturesIterationTest: String? = null,
    private val pdpZaldeNexWidgetTest: String? = null,
    private val pdpHideShippingCostsTest: String? = null,
    private val cartSavedItemsGalleryTest: String? = null,
    private val fsaPdpTest: String? = null,
    val albyWidgetTest: String? = null,
    private val movePriceBlockToTopTest: String? = null,
    private val pdpOptionSelectionError: String? = null,
    private val pdpLargeSwatchesWithLabelTest: String? = null,
) {

    val isMovePriceBlockToTopTest: Boolean
        get() = isVariantA(movePriceBlockToTopTest)

    val isLargeSwatchesWithLabelTest: Boolean
        get() = isVariantA(pdpLargeSwatchesWithLabelTest)


    /**
     * This compares inline instead of calling isVariantA, which gives the same result.
     */
    val isPdpZaldeNexWidgetTest: Boolean
        get() = "VARIANT A" == pdpZaldeNexWidgetTest


    /**
     * The match is exact and case-sensitive, so null, "Variant A" and "VARIANT B" all give false.
     */
    fun isVariantA(optionToCheck: String?): Boolean {
        return "VARIANT A" == optionToCheck
    }

    val isPdpOptionSelectionError: Boolean
        get() = isVariantA(this.pdpOptionSelectionError)
}
