/*
 * Wraps another CheckoutNavigator and passes every call to it with the same arguments, adding
 * sign-in path metrics on two routes. showSavedItems always records VIEW_SAVED_ITEMS, while
 * showPaymentStep records NON_CHECKOUT only when the stored path is still EMPTY, so a path
 * recorded earlier is kept. In both cases the write to the CheckoutPathManager happens before the
 * delegate navigates, so the path is already stored when the screen change starts. The wrapper
 * keeps no state of its own; the sign-in path lives in the CheckoutPathManager it is given.
 */
package app.checkout.nav

import app.shipping.ShippingAddress
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import navigator.CheckoutNavigator
import payment.PaymentMethod
import phone.EditPhoneNumberBO
import scamodel.ErrorDetails
import sony.payments.PaymentsDataBO

/** CheckoutNavigator that adds a layer of metrics on top of another CheckoutNavigator*/
class CheckoutMetricsNavigator(
    private val delegate: CheckoutNavigator,
    private val checkoutMetricsDispatcher: CheckoutPathManager
): CheckoutNavigator {
    /**
     * All methods but two follow this shape: the call goes straight to the delegate with its
     * arguments untouched, and nothing is added to the metrics.
     */
    override fun showQsfOffers(
        qsfProductNumber: String?,
        choiceNumber: Int,
        offerTerm: Long,
        showBottomBar: Boolean
    ) {
        delegate.showQsfOffers(qsfProductNumber, choiceNumber, offerTerm, showBottomBar)
    }

    override fun showExternalLinkDialog(url: String) {
        delegate.showExternalLinkDialog(url)
    }

    override fun showDialog(descriptor: Int) {
        delegate.showDialog(descriptor)
    }

    override fun showScreen34() {
        delegate.showScreen34()
    }

    override fun showShippingAddress(addressBO: ShippingAddress?) {
        delegate.showShippingAddress(addressBO)
    }

    override fun showScreen4() {
        delegate.showScreen4()
    }

    override fun showCartStep() {
        delegate.showCartStep()
    }

    override fun showScreen32() {
        delegate.showScreen32()
    }

    override fun showSavedItems() {
        // Overwrites whatever sign-in path is stored, unlike showPaymentStep, which only fills an
        // EMPTY one; opening saved items after another path was recorded replaces that path with
        // VIEW_SAVED_ITEMS.
        checkoutMetricsDispatcher.saveSignInPath(AnalyticsCheckoutPathsBO.SignInPath.VIEW_SAVED_ITEMS)
        // Navigation follows the metric write, so the recorded path is in place before the
        // delegate's screen change begins; if saveSignInPath throws, no navigation happens.
        delegate.showSavedItems()
    }

    override fun showScaChallenge(scaChallengeBO: ErrorDetails) {
        delegate.showScaChallenge(scaChallengeBO)
    }

    override fun showScreen29() {
        delegate.showScreen29()
    }

    override fun showScreen19() {
        delegate.showScreen19()
    }

    override fun showScreen14() {
        delegate.showScreen14()
    }

    override fun showPaymentMethod(cardBO: PaymentMethod?) {
        delegate.showPaymentMethod(cardBO)
    }

    override fun showScreen3() {
        delegate.showScreen3()
    }

    override fun showPhoneValidation(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        delegate.showPhoneValidation(phoneCustomerUserDataBO)
    }

    override fun showTitledWebpage(url: String, title: String) {
        delegate.showTitledWebpage(url, title)
    }

    override fun showProductDetail(productNumber: String?) {
        delegate.showProductDetail(productNumber)
    }

    override fun showScreen6() {
        delegate.showScreen6()
    }

    override fun showEditPhoneNumber(editPhoneNumberBO: EditPhoneNumberBO) {
        delegate.showEditPhoneNumber(editPhoneNumberBO)
    }

    override fun showMoreInformation(productBO: LineItemBO) {
        delegate.showMoreInformation(productBO)
    }

    override fun showOrderSummary() {
        delegate.showOrderSummary()
    }

    /**
     * Sign-in records no path here; only the saved-items and payment-step routes write one.
     */
    override fun showSignIn(pelmeZaBO: PelmeZaBO?) {
        delegate.showSignIn(pelmeZaBO)
    }

    override fun showScreen10() {
        delegate.showScreen10()
    }

    override fun showScreen30() {
        delegate.showScreen30()
    }

    override fun showScreen17() {
        delegate.showScreen17()
    }

    override fun showWebpage(url: String, webpageTitle: String?) {
        delegate.showWebpage(url, webpageTitle)
    }

    override fun showInstallments(paymentMethodBO: PaymentMethod) {
        delegate.showInstallments(paymentMethodBO)
    }

    override fun showHomepage() {
        delegate.showHomepage()
    }

    override fun showScreen23() {
        delegate.showScreen23()
    }

    override fun showScreen33() {
        delegate.showScreen33()
    }

    override fun showScreen135() {
        delegate.showScreen135()
    }

    override fun showScreen12() {
        delegate.showScreen12()
    }

    override fun showScreen9() {
        delegate.showScreen9()
    }

    override fun showScreen11() {
        delegate.showScreen11()
    }

    override fun showEditCartItem(
        productNumber: String,
        sku: String,
        position: Int,
        quantity: Int
    ) {
        delegate.showEditCartItem(productNumber, sku, position, quantity)
    }

    override fun openSite() {
        delegate.openSite()
    }

    override fun showUnsupportedScreen() {
        delegate.showUnsupportedScreen()
    }

    override fun showScreen18() {
        delegate.showScreen18()
    }

    override fun showPaymentOffers() {
        delegate.showPaymentOffers()
    }

    override fun showScaChallengeWithSony(
        scaChallengeBO: ErrorDetails,
        sonyPaymentsDataBO: PaymentsDataBO
    ) {
        delegate.showScaChallengeWithSony(scaChallengeBO, sonyPaymentsDataBO)
    }

    /**
     * Going back leaves the stored sign-in path as it is; nothing in this class resets it to
     * EMPTY.
     */
    override fun goBack() {
        delegate.goBack()
    }

    override fun showScreen40() {
        delegate.showScreen40()
    }

    override fun showWebpageWithInterface(
        url: String,
        webpageTitle: String?,
        interfaceId: Int,
        qsfProductNumber: String?,
        offerTerm: String?
    ) {
        delegate.showWebpageWithInterface(url, webpageTitle, interfaceId, qsfProductNumber, offerTerm)
    }

    override fun showImage(imageUrl: String) {
        delegate.showImage(imageUrl)
    }

    override fun showScreen25() {
        delegate.showScreen25()
    }

    override fun showStartScreen() {
        delegate.showStartScreen()
    }

    override fun showCheckoutFragment() {
        delegate.showCheckoutFragment()
    }

    override fun showPaymentStep() {
        // Reads the stored path first so that an entry path set earlier, such as VIEW_SAVED_ITEMS
        // from showSavedItems, survives reaching the payment step.
        val currentSignInPath = checkoutMetricsDispatcher.getSignInPath()
        // Example: with EMPTY stored, the path becomes NON_CHECKOUT; with VIEW_SAVED_ITEMS stored,
        // nothing is written and VIEW_SAVED_ITEMS stays.
        if (currentSignInPath == AnalyticsCheckoutPathsBO.SignInPath.EMPTY) {
            checkoutMetricsDispatcher.saveSignInPath(AnalyticsCheckoutPathsBO.SignInPath.NON_CHECKOUT)
        }
        // The delegate is called in both branches, so the metric check never blocks navigation to
        // the payment step.
        delegate.showPaymentStep()
    }

    override fun showScreen1() {
        delegate.showScreen1()
    }

    override fun showIndexedScreen(screenIndex: Int) {
        delegate.showIndexedScreen(screenIndex)
    }

    /**
     * The password, user id and token arguments go to the delegate unchanged and are not recorded
     * by the metrics layer.
     */
    override fun showForcedPasswordReset(currentPassword: String?, globalUserId: String?, jwtAuthToken: String?) {
        delegate.showForcedPasswordReset(currentPassword, globalUserId, jwtAuthToken)
    }

    override fun showMyAccount() {
        delegate.showMyAccount()
    }

    override fun showScreen2() {
        delegate.showScreen2()
    }

}
