/*
 * Runs an SCA challenge in a WebView and sends its result either to adding a credit card or to
 * validating an order. onCreateView reads ErrorDetails and an optional PaymentsDataBO from the
 * arguments and gives the WebView to one of two challenge clients. Each client's challengeResults
 * goes to a handler that blanks the WebView and passes the payment and challenge ids to
 * PaymentViewModel or OrderReviewViewModel. The LiveData of those view models then drives storage
 * updates, dialogs and navigation, and every observer is bound to viewLifecycleOwner.
 */
package app.checkout.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.webkit.WebViewClientCompat
import app.binding3.WebBinding
import app.checkout10.OrderReviewViewModel
import app.checkout10.PaymentViewModel
import app.checkout11.NoArgsFactoryE
import app.checkout5.UserAgentBuilder
import app.decorations.CartEvents
import app.di.ScaChallengeWebViewComponent.ReviewSubcomponentBuilder
import app.di.factory.QaEnvironmentHeadersProvider
import app.di9.FragmentViewModelProviderFactory
import app.fragment.BaseScreenFragment
import app.promo.CartSummary
import app.resources9.ResourceIds
import challengeclients.AccountApiBuilder
import challengeclients.AddCreditCardScaChallengeClient
import checkout.errors2.ForbiddenRequestResponse
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.model.dto.CreditCardAdded
import com.evtetra.common.storages.Storage
import dialogs.PaymentFlowDialogArgs
import javax.inject.Inject
import navigation.Navigator2
import payment.PaymentMethod
import account.AccountRepository
import resource.Resource
import scamodel.ErrorDetails
import sca.ScaChallengeOrder
import scachallenge.ScaChallengeResult
import sony.payments.PaymentsDataBO

class ScaChallengeWebViewFragment : BaseScreenFragment() {

    @Inject
    lateinit var userAgentPatcher: UserAgentBuilder

    @Inject
    lateinit var qvcViewModelProvider: QvcViewModelProvider

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var submitOrderErrorsObservable: CartEvents

    @Inject
    lateinit var scaChallengeClient: AccountApiBuilder

    @Inject
    lateinit var addCreditCardScaChallengeClient: AddCreditCardScaChallengeClient

    @Inject
    lateinit var qaEnvironmentHeadersProvider: QaEnvironmentHeadersProvider

    @Inject
    lateinit var refreshOrderReviewStorage: Storage<CartSummary>

    @Inject
    lateinit var creditCardAddedStorage: Storage<CreditCardAdded>

    @Inject
    lateinit var refreshPaymentMethodsScreenStorage: Storage<NoArgsFactoryE>

    @Inject
    lateinit var paymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>

    @Inject
    lateinit var dialogsPresenter: AccountRepository

    @Inject
    lateinit var argumentsHelper: PaymentFlowDialogArgs

    /**
     * Set in onCreateView, and configureWebView and resetWebView both read its webView, so neither
     * may run before the inflate.
     */
    private lateinit var binding: WebBinding

    /**
     * Both view models are assigned in onCreateView before the observe methods that read them.
     */
    private lateinit var orderReviewViewModel: OrderReviewViewModel
    private lateinit var jpAddCreditCardWebViewViewModel: PaymentViewModel

    override fun getLayoutId(): Int = ResourceIds.resIdLowerV1

    /**
     * Builds the review subcomponent with a FragmentViewModelProviderFactory bound to this
     * fragment, then injects the fields above. The cast throws ClassCastException if the provider
     * returns another builder type.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(ReviewSubcomponentBuilder::class.java) as ReviewSubcomponentBuilder)
                .withModule(FragmentViewModelProviderFactory(this))
                .build()
                .inject(this)
    }

    private fun handlePaymentError(throwable: Throwable) {
        // A ForbiddenRequestResponse gets the dialog bundle from createBundle(30008), and any
        // other throwable gets the default bundle. Both paths hide loading first and end in
        // pausePresenter, the same call the loading observer makes when loading turns false.
        when (throwable) {
            is ForbiddenRequestResponse -> {
                navigator.hideLoading()
                dialogsPresenter.showDialog(argumentsHelper.createBundle(30008))
            }
            else -> {
                navigator.hideLoading()
                dialogsPresenter.showDialog(argumentsHelper.createDefaultBundle())
            }
        }
        pausePresenter()
    }

    private fun onCreditCardAdded(paymentMethod: PaymentMethod) {
        // A null last-four value or a null card type becomes an empty string, so
        // CreditCardAdded.create never receives null.
        val creditCardLastFourDigits = paymentMethod.creditCardNumberLastFourDigits ?: ""
        val creditCardType = paymentMethod.creditCardType
        creditCardAddedStorage.store(CreditCardAdded.create(creditCardLastFourDigits, creditCardType ?: ""))
        // trigger refresh of the order review
        refreshOrderReviewStorage.store(CartSummary.create())
        refreshPaymentMethodsScreenStorage.store(NoArgsFactoryE.create())
        paymentMethodsStorage.reset()
        navigator.hideLoading()
    }

    private fun onJpChallengeResult(result: ScaChallengeResult) {
        // postValue delivers later on the main thread, so resetWebView below runs first. The
        // scaChallenge observer in observeJpViewModel then submits the payment with this order.
        val challengeObj = ScaChallengeOrder(paymentId = result.paymentId(), challengeId = result.challengeId())
        jpAddCreditCardWebViewViewModel.scaChallenge.postValue(challengeObj)
        resetWebView()
    }

    private fun onOrderChallengeRequest(result: ScaChallengeResult) {
        // Without arguments nothing happens. With arguments the WebView is blanked even when no
        // ErrorDetails is stored, and cart validation runs only when it is stored.
        arguments?.let { bundle ->
                resetWebView()
                BundleCompat.getParcelable(
                    bundle,
                    "BUNDLE_SCA_CHALLENGE_OBJECT_KEY",
                    ErrorDetails::class.java
                )?.let { errorDetails ->
                    orderReviewViewModel.validateCartWithOptions(ScaChallengeOrder(errorDetails, result.paymentId(), result.challengeId()))
                }
            }

    }

    private fun observeJpViewModel() {
        jpAddCreditCardWebViewViewModel.paymentResultLiveData.observe(viewLifecycleOwner, Observer(::onCreditCardAdded))
        jpAddCreditCardWebViewViewModel.getPaymentError.observe(viewLifecycleOwner, Observer(::handlePaymentError))
        // Each ScaChallengeOrder posted by onJpChallengeResult is submitted with the
        // PaymentsDataBO from the arguments. If that object is missing, the challenge goes
        // nowhere.
        jpAddCreditCardWebViewViewModel.scaChallenge.observe(viewLifecycleOwner, Observer { scaChallenge ->
            arguments?.let { bundle ->
                (BundleCompat.getParcelable(bundle, "BUNDLE_SCA_CHALLENGE_SONY_PAYMENTS_OBJECT_KEY", PaymentsDataBO::class.java))?.let { paymentDataBO ->
                        jpAddCreditCardWebViewViewModel.submitPayment(paymentDataBO, scaChallenge)
                    }
            }
        })
        addCreditCardScaChallengeClient.challengeResults().observe(viewLifecycleOwner, Observer(::onJpChallengeResult))
    }

    private fun observeOrderReviewViewModel() {
        // True calls resumePresenter and false calls pausePresenter, the same pair the page start
        // and finish callbacks use.
        orderReviewViewModel.loading.observe(viewLifecycleOwner, Observer { if (it) resumePresenter() else pausePresenter() })

        orderReviewViewModel.cartStatus.observe(viewLifecycleOwner, Observer {
            pausePresenter()
            // Navigate to Order Confirmation Screen
            navigator.showOrderConfirmation()
        })
        // Errors and returned carts are both forwarded through CartEvents before navigating back.
        // Only cartStatus leads to order confirmation.
        orderReviewViewModel.error.observe(viewLifecycleOwner, Observer { error ->
            submitOrderErrorsObservable.postError(error)
            navigator.navigateBack()
        })
        orderReviewViewModel.cart.observe(viewLifecycleOwner, Observer {
            submitOrderErrorsObservable.postCart(it)
            navigator.navigateBack()
        })

        scaChallengeClient.challengeResults().observe(viewLifecycleOwner, Observer(::onOrderChallengeRequest))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        val webView = binding.webView

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Keeps the WebView's default user agent and passes it through buildUserAgent.
        webView.settings.userAgentString =
            userAgentPatcher.buildUserAgent(webView.settings.userAgentString)

        webView.webChromeClient = WebChromeClient()

        // Page start and finish drive resumePresenter and pausePresenter. resetWebView replaces
        // this client, so its blank page load does not trigger them.
        binding.webView.webViewClient = object : WebViewClientCompat() {

            override fun onPageFinished(view: WebView, url: String) {
                pausePresenter()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                resumePresenter()
            }

        }
    }

    private fun resetWebView() {
        binding.webView.stopLoading()
        // A plain client and a fresh chrome client are swapped in before about:blank loads, so the
        // blank page never calls the presenter hooks. The load carries the QA environment headers.
        binding.webView.webViewClient = WebViewClientCompat()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.loadUrl("about:blank", qaEnvironmentHeadersProvider.getHeaders())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // The WebView is configured and every observer is registered before any challenge starts.
        // The view models must be fetched before the observe methods, which read their lateinit
        // fields.
        configureWebView()

        orderReviewViewModel = qvcViewModelProvider.getViewModel(OrderReviewViewModel::class.java) as OrderReviewViewModel
        jpAddCreditCardWebViewViewModel = qvcViewModelProvider.getViewModel(PaymentViewModel::class.java) as PaymentViewModel
        observeOrderReviewViewModel()
        observeJpViewModel()

        // When both objects are present, the card-adding client runs the challenge. When only
        // ErrorDetails is present, the order client runs it. When ErrorDetails is absent, no
        // challenge starts.
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                "BUNDLE_SCA_CHALLENGE_OBJECT_KEY",
                ErrorDetails::class.java
            )?.let { errorDetails ->
                BundleCompat.getParcelable(
                    it,
                    "BUNDLE_SCA_CHALLENGE_SONY_PAYMENTS_OBJECT_KEY",
                    PaymentsDataBO::class.java
                )?.let {
                    addCreditCardScaChallengeClient.startChallenge(binding.webView, errorDetails)
                } ?: scaChallengeClient.startChallenge(binding.webView, errorDetails)
            }
        }

        return binding.root
    }

}
