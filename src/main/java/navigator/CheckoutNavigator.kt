package navigator

import app.shipping.ShippingAddress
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
 */
interface CheckoutNavigator {

    fun showQsfOffers(qsfProductNumber: String?, choiceNumber: Int, offerTerm: Long, showBottomBar: Boolean)

    fun showExternalLinkDialog(url: String)

    fun showDialog(descriptor: Int)

    fun showScreen34()

    fun showShippingAddress(addressBO: ShippingAddress?)

    fun showScreen4()

    fun showCartStep()

    fun showScreen32()

    fun showSavedItems()

    fun showScaChallenge(scaChallengeBO: ErrorDetails)

    fun showScreen29()

    fun showScreen19()

    fun showScreen14()

    fun showPaymentMethod(cardBO: PaymentMethod?)

    fun showScreen3()

    fun showPhoneValidation(phoneCustomerUserDataBO: PhoneCustomerUserDataBO)

    fun showTitledWebpage(url: String, title: String)

    fun showProductDetail(productNumber: String?)

    fun showScreen6()

    fun showEditPhoneNumber(editPhoneNumberBO: EditPhoneNumberBO)

    fun showMoreInformation(productBO: LineItemBO)

    fun showOrderSummary()

    fun showSignIn(pelmeZaBO: PelmeZaBO?)

    fun showScreen10()

    fun showScreen30()

    fun showScreen17()

    fun showWebpage(url: String, webpageTitle: String?)

    fun showInstallments(paymentMethodBO: PaymentMethod)

    fun showHomepage()

    fun showScreen23()

    fun showScreen33()

    fun showScreen135()

    fun showScreen12()

    fun showScreen9()

    fun showScreen11()

    fun showEditCartItem(productNumber: String, sku: String, position: Int, quantity: Int)

    fun openSite()

    fun showUnsupportedScreen()

    fun showScreen18()

    fun showPaymentOffers()

    fun showScaChallengeWithSony(scaChallengeBO: ErrorDetails, sonyPaymentsDataBO: PaymentsDataBO)

    fun goBack()

    fun showScreen40()

    fun showWebpageWithInterface(url: String, webpageTitle: String?, interfaceId: Int, qsfProductNumber: String?, offerTerm: String?)

    fun showImage(imageUrl: String)

    fun showScreen25()

    fun showStartScreen()

    fun showCheckoutFragment()

    fun showPaymentStep()

    fun showScreen1()

    fun showIndexedScreen(screenIndex: Int)

    fun showForcedPasswordReset(currentPassword: String?, globalUserId: String?, jwtAuthToken: String?)

    fun showMyAccount()

    fun showScreen2()
}
