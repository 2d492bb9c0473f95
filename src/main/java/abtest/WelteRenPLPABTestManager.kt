package abtest

/**
 * The product list's credit terms A/B test: the installment text is shown for users in variant A
 * of the credit display test.
 */
class WelteRenPLPABTestManager(private val abTestProvider: AdobeABTestProvider) {

    val isEnabled: Boolean
        get() = abTestProvider.isCheckoutCreditDisplayed()
}
