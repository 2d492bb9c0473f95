/*
 * Shows a web-page card form inside a WebView, passes the page's messages back into native code,
 * and when a card is added records it and navigates back. On first creation it loads the
 * configured URL and asks the view model for accepted card types. The form is set up only once
 * both the page has finished loading and the types have arrived, whichever comes second. The page
 * reports through postMessage, and a session message is handed to the view model for tokenizing.
 * Results come back through LiveData observers that show dialogs, open a challenge screen or
 * finish the flow.
 */
package app.checkout.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebViewClientCompat
import app.R
import app.binding3.CoordinatorWebViewBaseBinding
import app.checkout.viewmodel.CreditCardViewModel
import app.checkout5.AppSettings2
import app.checkout5.UserAgentBuilder
import app.checkout11.NoArgsFactoryE
import resource.Resource
import app.di.JPAddCreditCardWebViewComponent
import app.di9.FragmentViewModelProviderHolder
import app.fragment.BaseScreenFragment
import app.links.WebViewUrlProcessor
import account.AccountRepository
import app.promo.CartSummary
import sony.payments.PaymentsBO
import sony.payments.PaymentsDataBO
import sony.payments.TokenizeType
import sca.ScaChallengeOrder
import navigation.Navigator2
import ui.SnackBarPresenter
import ui.TitleUpdatable
import checkout.errors2.CreditCardDetailsIncorrectException
import checkout.errors2.ScaChallengeRequiredException
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.model.dto.CreditCardAdded
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import dialogs.DialogHelper
import javax.inject.Inject
import org.json.JSONObject
import payment.PaymentMethod

@Suppress("DEPRECATION")
class AddCreditCardWebViewFragment : BaseScreenFragment() {

    @Inject
    lateinit var titleUpdatable: TitleUpdatable

    @Inject
    lateinit var userAgentPatcher: UserAgentBuilder

    @Inject
    lateinit var preciseAppSettings: AppSettings2

    @Inject
    lateinit var webViewUrlProcessor: WebViewUrlProcessor

    @Inject
    lateinit var jsonStringToBOConverter: Converter<JSONObject, PaymentsBO>

    @Inject
    lateinit var qvcViewModelProvider: QvcViewModelProvider

    @Inject
    lateinit var snackBarPresenter: SnackBarPresenter

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var refreshOrderReviewStorage: Storage<CartSummary>

    @Inject
    lateinit var creditCardAddedStorage: Storage<CreditCardAdded>

    @Inject
    lateinit var refreshPaymentMethodsScreenStorage: Storage<NoArgsFactoryE>

    @Inject
    lateinit var paymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var dialogsPresenter: AccountRepository

    /**
     * Methods marked with JavascriptInterface are called on a WebView background thread, so UI
     * work and view model calls are posted to the main thread through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Both pageFinished and creditCardTypes must be set before initCardForm injects its scripts,
     * because page load and type loading finish in no fixed order.
     */
    private var pageFinished = false
    private var creditCardTypes: String? = null
    /**
     * Keeps the last session data from the page so that a later challenge error can be handled
     * with it.
     */
    private var tokenizeSession: PaymentsDataBO? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_coordinator_webview

    override fun shouldSetupToolbar(): Boolean =
        false

    private lateinit var binding: CoordinatorWebViewBaseBinding

    private lateinit var viewModel: CreditCardViewModel

    /**
     * Builds the screen's subcomponent with a view model holder bound to this fragment, then fills
     * the fields marked with Inject.
     */
    override fun injectDependencies(componentProvider: SubcomponentBuilderProvider) {
        (componentProvider.getBuilder(JPAddCreditCardWebViewComponent.Builder::class.java) as JPAddCreditCardWebViewComponent.Builder)
            .withModule(FragmentViewModelProviderHolder(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootBinding: CoordinatorWebViewBaseBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )
        binding = rootBinding
        // The layout's binding variable is the fragment itself, so layout expressions can reach
        // public members such as tokenize.
        rootBinding.setViewModel(this)
        // This must follow the binding assignment, since setupWebView reads binding.webView.
        setupWebView()

        titleUpdatable.setTitleResource(R.string.header_add_credit_card)

        viewModel = qvcViewModelProvider.getViewModel(CreditCardViewModel::class.java) as CreditCardViewModel

        // Observers are registered against the view lifecycle, so they stop when the view is
        // destroyed, not when the fragment is.
        observeViewModel()

        // Only a fresh start loads the URL and requests card types; after recreation the WebView
        // restores its own saved history and state instead.
        if (savedInstanceState == null) {
            val webViewUrl = preciseAppSettings.getString("add-credit-card-webview-url", "")
            viewModel.loadCreditCardTypes()
            webViewUrlProcessor.loadUrl(webViewUrl, rootBinding.webView)
        } else {
            rootBinding.webView.restoreState(savedInstanceState)
        }
        return rootBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen before onCreateView ever ran, so the WebView state is written only
        // when the binding exists.
        if (::binding.isInitialized) {
            binding.webView.saveState(outState)
        }
    }

    private fun observeViewModel() {
        viewModel.loadingStarted().observe(viewLifecycleOwner) { shouldShowLoading ->
            if(shouldShowLoading) { resumePresenter() }
        }
        // A true value calls resumePresenter and a false value calls pausePresenter;
        // loadingStarted above only reacts to true.
        viewModel.loadingState().observe(viewLifecycleOwner) { shouldHideLoading ->
            if (shouldHideLoading) { resumePresenter() } else { pausePresenter() }
        }
        viewModel.cardError().observe(viewLifecycleOwner) { exception ->
            handleCardError(exception)
        }
        viewModel.creditCardTypes().observe(viewLifecycleOwner) { creditCardTypes ->
            setCreditCardTypes(creditCardTypes)
        }
        viewModel.addedPaymentMethod().observe(viewLifecycleOwner) { paymentMethod ->
            onCreditCardAdded(paymentMethod)
        }
        viewModel.tokenizeError().observe(viewLifecycleOwner) { exception ->
            handleTokenizeError(exception)
        }
    }

    private fun setupWebView() = with(binding.webView) {
        // The card form depends on page scripts and DOM storage, so both are switched on; the user
        // agent is built from the WebView's default one.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.userAgentString = userAgentPatcher.buildUserAgent(settings.userAgentString)
        webChromeClient = WebChromeClient()
        webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The flag stays true, so every later page finish runs initCardForm again and sets
                // up the form once more.
                pageFinished = true
                initCardForm()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                resumePresenter()
            }
        }
        // Exposes this fragment to page scripts as the object "Android"; the response hook set in
        // initCardForm calls Android.postMessage.
        addJavascriptInterface(this@AddCreditCardWebViewFragment, "Android")
    }

    @JavascriptInterface
    fun postMessage(data: String?) {
        // Null messages from the page are ignored.
        data?.let { handleWebMessage(data) }
    }

    private fun initCardForm() {
        if (pageFinished && creditCardTypes != null) {
            // The types string is pasted in raw as a script expression, so it must already be
            // valid script; for example, ["A","B"] gives creditCardTypes: ["A","B"].
            val script = String.format(QPAY_PARAM_TEMPLATE, creditCardTypes)
            binding.webView.loadUrl("javascript: $script")
            pausePresenter()
            // Installs a hook that turns each page response into a JSON string and sends it back
            // through postMessage.
            binding.webView.loadUrl("javascript: rpc.response = function(data) { Android.postMessage(JSON.stringify(data)); };")
        }
    }

    private fun setCreditCardTypes(creditCardTypes: String) {
        this.creditCardTypes = creditCardTypes
        initCardForm()
    }

    /**
     * Runs on the WebView background thread. The message must be a JSON object string, and the
     * converted object's event picks the branch; all other events are ignored.
     */
    private fun handleWebMessage(postMessage: String) {
        with(jsonStringToBOConverter.convert(JSONObject(postMessage))) {
            when (event) {
                // A validation event shows the snackbar only when the form is invalid; a valid
                // form shows nothing.
                TokenizeType.TOKENIZE_VALIDATE -> if (!response.validationBO.isFormValid) {
                    mainHandler.post { snackBarPresenter.show(context?.getString(R.string.some_of_the_fields_are_invalid)) }
                }
                TokenizeType.TOKENIZE_SESSION -> {
                    response.dataBO.let {
                        // Stored before tokenizing so a challenge error can later be shown with
                        // this same session.
                        tokenizeSession = it
                        mainHandler.post { requestTokenize(it) }
                    }
                }
                else -> { }
            }
        }
    }

    private fun requestTokenize(paymentsDataBO: PaymentsDataBO) =
        viewModel.tokenize(paymentsDataBO, ScaChallengeOrder())

    /**
     * Asks the page to tokenize the entered card; the page answers through the response hook,
     * which leads to handleWebMessage.
     */
    fun tokenize() = binding.webView.evaluateJavascript("qPay.tokenize();", null)

    private fun onCreditCardAdded(paymentMethod: PaymentMethod) {
        // A missing last-four or card type is stored as an empty string.
        creditCardAddedStorage.store(
            CreditCardAdded.create(
                paymentMethod.creditCardNumberLastFourDigits.orEmpty(),
                paymentMethod.creditCardType.orEmpty()
            )
        )
        refreshOrderReviewStorage.store(CartSummary.create())
        refreshPaymentMethodsScreenStorage.store(NoArgsFactoryE.create())
        // The cached payment methods are cleared and refresh notices are stored before navigating
        // back.
        paymentMethodsStorage.reset()
        navigator.navigateBack()
    }

    private fun handleTokenizeError(fault: Throwable) {
        when (fault) {
            is CreditCardDetailsIncorrectException ->
                dialogsPresenter.showDialog(dialogHelper.cardDetailsErrorDialog())
            is ScaChallengeRequiredException -> {
                // The challenge screen opens only when both the challenge and a stored session
                // exist; otherwise no dialog or screen is shown.
                fault.challenge?.let { challenge ->
                    tokenizeSession?.let {
                        navigator.showSonyPaymentsScaChallenge(challenge, it)
                    }
                }
            }
            else -> dialogsPresenter.showDialog(dialogHelper.createDefaultBundle())
        }
        // Runs for every error type, including the challenge case.
        pausePresenter()
    }

    private fun handleCardError(fault: Throwable) {
        // Any card error gets the same default dialog, whatever its type.
        dialogsPresenter.showDialog(dialogHelper.createDefaultBundle())
        pausePresenter()
    }

    companion object {
        /**
         * Script run by initCardForm; %s is filled with the card types string.
         */
        private const val QPAY_PARAM_TEMPLATE = "" +
                "let qPayParams = {name: 'addNewCard', creditCardTypes: %s};" +
                "qPay.initForm(qPayParams);"
    }
}
