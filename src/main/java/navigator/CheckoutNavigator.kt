package navigator

import app.shipping.ShippingAddress
import navigation.Navigator2
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import payment.PaymentMethod
import phone.EditPhoneNumberBO
import scamodel.ErrorDetails
import sony.payments.PaymentsDataBO

/**
 * The checkout flow's screen navigator: checkout steps, sign-in, web pages and the numbered
 * screens of the checkout graph. app.checkout.nav.CheckoutNavigatorImpl implements it and
 * CheckoutMetricsNavigator wraps it with metrics.
 *
 * It is Navigator2 under the checkout graph's names: each method pairs with the Navigator2 method
 * of the same place in the list (showScreen2 with showCheckout), and each name calls the other, so
 * an implementer overrides one set of names (Navigator2's or these).
 */
interface CheckoutNavigator : Navigator2 {
    fun showQsfOffers(qsfProductNumber: String?, choiceNumber: Int, offerTerm: Long, showBottomBar: Boolean) {
        showPaymentIssue(qsfProductNumber, choiceNumber, offerTerm, showBottomBar)
    }
    override fun showPaymentIssue(qsfProductNumber: String?, choiceNumber: Int, offerTerm: Long, showBottomBar: Boolean) {
        showQsfOffers(qsfProductNumber, choiceNumber, offerTerm, showBottomBar)
    }
    fun showExternalLinkDialog(url: String) {
        openUrl(url)
    }
    override fun openUrl(url: String) {
        showExternalLinkDialog(url)
    }
    override fun showDialog(descriptor: Int)
    fun showScreen34() {
        showPaymentSummary()
    }
    override fun showPaymentSummary() {
        showScreen34()
    }
    fun showShippingAddress(addressBO: ShippingAddress?) {
        editShippingAddress(addressBO)
    }
    override fun editShippingAddress(addressBO: ShippingAddress?) {
        showShippingAddress(addressBO)
    }
    fun showScreen4() {
        showNewAddress()
    }
    override fun showNewAddress() {
        showScreen4()
    }
    fun showCartStep() {
        showSignIn()
    }
    override fun showSignIn() {
        showCartStep()
    }
    fun showScreen32() {
        showPrivacy()
    }
    override fun showPrivacy() {
        showScreen32()
    }
    fun showSavedItems() {
        showOverlaySignIn()
    }
    override fun showOverlaySignIn() {
        showSavedItems()
    }
    override fun showScaChallenge(scaChallengeBO: ErrorDetails)
    fun showScreen29() {
        showInvalidEmailError()
    }
    override fun showInvalidEmailError() {
        showScreen29()
    }
    fun showScreen19() {
        showCvcExplanation()
    }
    override fun showCvcExplanation() {
        showScreen19()
    }
    fun showScreen14() {
        showShippingAddresses()
    }
    override fun showShippingAddresses() {
        showScreen14()
    }
    fun showPaymentMethod(cardBO: PaymentMethod?) {
        showNewAddressForPayment(cardBO)
    }
    override fun showNewAddressForPayment(cardBO: PaymentMethod?) {
        showPaymentMethod(cardBO)
    }
    fun showScreen3() {
        showExpressPayPalSignIn()
    }
    override fun showExpressPayPalSignIn() {
        showScreen3()
    }
    fun showPhoneValidation(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        showPhoneCustomerValidation(phoneCustomerUserDataBO)
    }
    override fun showPhoneCustomerValidation(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        showPhoneValidation(phoneCustomerUserDataBO)
    }
    fun showTitledWebpage(url: String, title: String) {
        openPayPalWebpage(url, title)
    }
    override fun openPayPalWebpage(url: String, title: String) {
        showTitledWebpage(url, title)
    }
    fun showProductDetail(productNumber: String?) {
        openDeepLink(productNumber)
    }
    override fun openDeepLink(productNumber: String?) {
        showProductDetail(productNumber)
    }
    fun showScreen6() {
        changePaymentMethod()
    }
    override fun changePaymentMethod() {
        showScreen6()
    }
    fun showEditPhoneNumber(editPhoneNumberBO: EditPhoneNumberBO) {
        editPhoneNumber(editPhoneNumberBO)
    }
    override fun editPhoneNumber(editPhoneNumberBO: EditPhoneNumberBO) {
        showEditPhoneNumber(editPhoneNumberBO)
    }
    fun showMoreInformation(productBO: LineItemBO) {
        reviewItem(productBO)
    }
    override fun reviewItem(productBO: LineItemBO) {
        showMoreInformation(productBO)
    }
    fun showOrderSummary() {
        showSteppedCheckoutSignIn()
    }
    override fun showSteppedCheckoutSignIn() {
        showOrderSummary()
    }
    fun showSignIn(pelmeZaBO: PelmeZaBO?) {
        showPelmeZaSignIn(pelmeZaBO)
    }
    override fun showPelmeZaSignIn(pelmeZaBO: PelmeZaBO?) {
        showSignIn(pelmeZaBO)
    }
    fun showScreen10() {
        showAddPhone()
    }
    override fun showAddPhone() {
        showScreen10()
    }
    fun showScreen30() {
        showThreeDsFallback()
    }
    override fun showThreeDsFallback() {
        showScreen30()
    }
    fun showScreen17() {
        showThreeDsReviewItem()
    }
    override fun showThreeDsReviewItem() {
        showScreen17()
    }
    override fun showWebpage(url: String, webpageTitle: String?)
    fun showInstallments(paymentMethodBO: PaymentMethod) {
        showPaymentMethodIneligibleError(paymentMethodBO)
    }
    override fun showPaymentMethodIneligibleError(paymentMethodBO: PaymentMethod) {
        showInstallments(paymentMethodBO)
    }
    // Going back is goBack (the checkout router's back; outside the checkout, the graph's); the
    // home page (showHomepage, which leaves the checkout) is where the account choice leads.
    fun showHomepage() {
        navigateToAccount()
    }
    override fun navigateBack() {
        goBack()
    }
    fun showScreen23() {
        showNewCvc()
    }
    override fun showNewCvc() {
        showScreen23()
    }
    fun showScreen33() {
        showOrderConfirmation()
    }
    override fun showOrderConfirmation() {
        showScreen33()
    }
    fun showScreen135() {
        showThreeDsDeliveryDialog()
    }
    override fun showThreeDsDeliveryDialog() {
        showScreen135()
    }
    fun showScreen12() {
        showPaymentIssueMessage()
    }
    override fun showPaymentIssueMessage() {
        showScreen12()
    }
    fun showScreen9() {
        showRegistration()
    }
    // The registration is screen 3, the descriptor that app.checkout.nav.CheckoutNavigator starts
    // the checkout activity with for it.
    override fun showRegistration() {
        showScreen3()
    }
    fun showScreen11() {
        showNewBillingAddress()
    }
    override fun showNewBillingAddress() {
        showScreen11()
    }
    fun showEditCartItem(productNumber: String, sku: String, position: Int, quantity: Int) {
        openWebpageForResult(productNumber, sku, position, quantity)
    }
    override fun openWebpageForResult(productNumber: String, sku: String, position: Int, quantity: Int) {
        showEditCartItem(productNumber, sku, position, quantity)
    }
    fun openSite() {
        navigateHome()
    }
    override fun navigateHome() {
        openSite()
    }
    fun showUnsupportedScreen() {
        openEasyPayWebview()
    }
    override fun openEasyPayWebview() {
        showUnsupportedScreen()
    }
    fun showScreen18() {
        navigateToCart()
    }
    override fun navigateToCart() {
        showScreen18()
    }
    override fun showPaymentOffers()
    fun showScaChallengeWithSony(scaChallengeBO: ErrorDetails, sonyPaymentsDataBO: PaymentsDataBO) {
        showSonyPaymentsScaChallenge(scaChallengeBO, sonyPaymentsDataBO)
    }
    override fun showSonyPaymentsScaChallenge(scaChallengeBO: ErrorDetails, sonyPaymentsDataBO: PaymentsDataBO) {
        showScaChallengeWithSony(scaChallengeBO, sonyPaymentsDataBO)
    }
    fun goBack() {
        navigateBack()
    }
    override fun navigateToAccount() {
        showHomepage()
    }
    fun showScreen40() {
        showCheckoutFailed()
    }
    override fun showCheckoutFailed() {
        showScreen40()
    }
    fun showWebpageWithInterface(url: String, webpageTitle: String?, interfaceId: Int, qsfProductNumber: String?, offerTerm: String?) {
        showWebpageWithJavascript(url, webpageTitle, interfaceId, qsfProductNumber, offerTerm)
    }
    override fun showWebpageWithJavascript(url: String, webpageTitle: String?, interfaceId: Int, qsfProductNumber: String?, offerTerm: String?) {
        showWebpageWithInterface(url, webpageTitle, interfaceId, qsfProductNumber, offerTerm)
    }
    fun showImage(imageUrl: String) {
        showNewPassword(imageUrl)
    }
    override fun showNewPassword(imageUrl: String) {
        showImage(imageUrl)
    }
    fun showScreen25() {
        showLanding()
    }
    override fun showLanding() {
        showScreen25()
    }
    fun showStartScreen() {
        showLogin()
    }
    override fun showLogin() {
        showStartScreen()
    }
    fun showCheckoutFragment() {
        finishFlow()
    }
    override fun finishFlow() {
        showCheckoutFragment()
    }
    fun showPaymentStep() {
        showOverlayLogin()
    }
    override fun showOverlayLogin() {
        showPaymentStep()
    }
    fun showScreen1() {
        showApproval()
    }
    override fun showApproval() {
        showScreen1()
    }
    fun showIndexedScreen(screenIndex: Int) {
        showPayPalError(screenIndex)
    }
    override fun showPayPalError(screenIndex: Int) {
        showIndexedScreen(screenIndex)
    }
    fun showForcedPasswordReset(currentPassword: String?, globalUserId: String?, jwtAuthToken: String?) {
        confirmBin(currentPassword, globalUserId, jwtAuthToken)
    }
    override fun confirmBin(currentPassword: String?, globalUserId: String?, jwtAuthToken: String?) {
        showForcedPasswordReset(currentPassword, globalUserId, jwtAuthToken)
    }
    fun showMyAccount() {
        showAddPhoneAfterSignIn()
    }
    override fun showAddPhoneAfterSignIn() {
        showMyAccount()
    }
    fun showScreen2() {
        showCheckout()
    }
    override fun showCheckout() {
        showScreen2()
    }
    // After a logout the signed-in screens are left for the home page, which shows the signed-out
    // state.
    override fun navigateAfterLogout() {
        showHomepage()
    }
    override fun refreshAfterLogout() {
        showHomepage()
    }
}
