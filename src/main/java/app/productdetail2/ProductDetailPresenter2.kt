/*
 * Drives a product detail page: it loads a product with the loader the arguments select, keeps it
 * in a shared view model, builds CMS modules from it for the attached CmsView, and sends analytics
 * and event-bus events along the way. onUpdated is the entry point: it stores the view and
 * progress indicator, attaches LiveData observers and the cart-event subscription, and then loads
 * unless a forced update finds a product already loaded. For non-group products, loading runs in
 * two stages. The first result sets up the selection models, and then processing plus
 * recommendations rebuild the modules, falling back to the first details on error. All Rx work
 * sits in one CompositeDisposable that onStopped clears, and the two view models hold the state
 * that every handler reads and writes.
 */
package app.productdetail2

import app.analytics.checkout.CheckoutModelFactory
import app.analytics.checkout.ProductAnalyticsUtils
import app.analytics.checkout.ProductDetailAnalytics
import authentication.AuthenticationObservable
import app.cart3.CartEntry
import app.cart3.CartPresenter
import app.melsaria.SignInAwareViewModel
import app.checkout8.CheckoutPathManager
import app.converter.ModuleItem
import app.di6.OptionSelectionViewModel
import app.di6.ProductItemConverter
import app.di6.ProductSummaryConverter2
import app.events.ProductDetailLoadedEvent
import app.events.ProductSelectedEvent
import app.events.ProductSelectionEvent
import app.holder.IntHolder
import app.holder.CartItemUpdate as IntHolderC
import app.holder.FailureHolder as IntHolderD
import app.holder.PendingHolder as IntHolderE
import app.listing.tracking.SearchEventListener
import logging.Logger2
import app.module.ExtensionRegistry
import navigation.Navigator2
import app.product2.OptionSelectionModel
import app.product2.ProtectionPlan as ProductAttributes
import app.product2.ProductModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import org.greenrobot.eventbus.EventBus
import com.evtetra.cms.CmsView
import com.evtetra.cms.ItemActionListener
import com.evtetra.cms.ModelListener
import com.evtetra.cms.ProgressView
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.scheduler.SchedulerProvider
import app.productdetail.model.ProductDetailsModel
import app.productdetail.model.ProductModuleFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import network.error.HttpErrorException
import pdp.dialog.AddToWishlistFailureDialog
import pdp.dialog.WishlistSuccessDialog
import java.util.Locale

/**
 * The three constructor parameters without val are used only to set up the view models below and
 * are not kept as fields.
 */
class ProductDetailPresenter2(
    private val productDetailsInteractor: ProductDetailLoader,
    private val productDetailDataSourceProvider: ProductModuleFactory,
    private val productDetailArguments: ProductDetailArguments,
    private val ioaSalesDivProvider: AnalyticsNameProvider,
    private val schedulerProvider: SchedulerProvider,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val checkoutNavigator: Navigator2,
    private val addToWishListSuccessDialogHelper: WishlistSuccessDialog,
    private val addToWishListErrorDialogHelper: AddToWishlistFailureDialog,
    authenticationObservable: AuthenticationObservable,
    checkoutMetricsDispatcher: CheckoutPathManager,
    qvcViewModelProvider: QvcViewModelProvider,
    private val legacyWriteReviewScreenNavigationManager: CheckoutNavigator,
    private val extensionRegistry: ExtensionRegistry,
    private val addToCartInteractor: CartPresenter,
    private val pdpNavigator: ProductDetailNavigator,
    private val eventBus: EventBus,
    private val productModelToProductSelectionModelConverter: ProductItemConverter,
    private val productDetailAnalyticsEmitter: ProductDetailAnalytics,
    private val analyticsConfigurator: SearchEventListener,
    private val isPdpRedirectEnabled: Boolean,
    private val productDetailsModelProcessor: RecommendationProcessor,
    private val optionSelectionModelConverter: ProductSummaryConverter2
) : ProductDetailTagView {

    companion object

    /**
     * Holds the product load, the details-and-recommendations chain and the cart subscription;
     * clear() in onStopped disposes all three but keeps the container usable for later additions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the loaded product, the module data source, the product selection model and the
     * selected index, so it is the page state every handler here shares; its sign-in dependencies
     * are assigned once, at construction.
     */
    private val productDetailViewModel: PelmeZaViewModel =
        qvcViewModelProvider.getViewModel(PelmeZaViewModel::class.java)
            .apply {
                this.signInState = authenticationObservable
                this.signInTracker = checkoutMetricsDispatcher
            }

    /**
     * Its currentModel is the option selection used to build modules and analytics values.
     */
    private val optionSelectionViewModel = qvcViewModelProvider.getViewModel(
        OptionSelectionViewModel::class.java
    )

    private var cmsEditor: CmsView? = null
    private var progressIndicator: ProgressView? = null

    /**
     * Only setExpanded changes it, and isReady reports it unchanged.
     */
    private var expanded = false

    /**
     * Compared by identity in observeViewModels so LiveData observers are registered once per
     * lifecycle owner instead of on every onUpdated call.
     */
    private var observedLifecycleOwner: LifecycleOwner? = null
    /**
     * Kept so a repeated observeViewModels call can remove the previous cart subscription from
     * disposables, which also disposes it, before subscribing again.
     */
    private var cartSubscription: Disposable? = null

    /**
     * Set when this page starts the review flow, so that the page, shown again after it, loads its
     * product anew and its reviews module counts a review written there.
     */
    private var reloadOnReturn = false

    /**
     * Returns a copy of the current module list, or an empty list before any data source has been
     * built.
     */
    override fun getModules(): List<ModuleItem> =
        productDetailViewModel.dataSource?.moduleData?.toList() ?: emptyList()

    override fun getOptionSelection(): OptionSelectionModel {
        return optionSelectionViewModel.currentModel
    }

    override fun attachContract(c: ProductAttributes?) {
        productDetailViewModel.setOptionSelection(c)
    }

    /**
     * Reads the LiveData's current value directly, so it is null until attachContract has set one.
     */
    override fun getContract(): ProductAttributes? = productDetailViewModel.getOptionSelectionLiveData().value

    override fun onStarted() {
        // Nothing to do here
    }

    /**
     * Clearing also cancels an in-flight product load, whose doFinally then hides the progress
     * indicator; the cart subscription comes back only on the next observeViewModels call.
     */
    override fun onStopped() {
        disposables.clear()
    }

    /**
     * Receives intentions from the view model's intention events after a sign-in request.
     * ADD_TO_WISH_LIST, requested in load, passes the current option selection to the view model's
     * addToCart. WRITE_REVIEW, requested in dismiss, is ignored when no product is loaded;
     * otherwise it sets reloadOnReturn before starting the flow. Any other intention is ignored.
     */
    private fun handleSignInIntention(signInIntention: SignInAwareViewModel.SignInIntention) {
        when (signInIntention) {
            SignInAwareViewModel.SignInIntention.ADD_TO_WISH_LIST -> {
                productDetailViewModel.addToCart(optionSelectionViewModel.currentModel)
            }
            SignInAwareViewModel.SignInIntention.WRITE_REVIEW -> {
                val productModel = productDetailViewModel.loadedProduct ?: return
                reloadOnReturn = true
                legacyWriteReviewScreenNavigationManager.startFlowForProduct(productModel)
            }
            else -> {}
        }
    }

    /**
     * Checkt ob der Event Auf den aktuellen Pdp Intent bezieh.
     *
     */
    private fun isCurrentProduct(addToCartEvent: IntHolder) =
        addToCartEvent.value == productDetailViewModel.selectedIndex

    /**
     * Only events whose value equals selectedIndex get here, because of the filter in
     * observeViewModels. Loading is cleared first and turned back on only for a pending event.
     * Success, failure and unknown events reset selectedIndex to 0, so after bindView set it to 5
     * and a success arrived, a second event carrying 5 is filtered out.
     */
    private fun handleAddToCartEvent(it: IntHolder) {
        productDetailViewModel.setLoading(false)
        when (it) {
            is IntHolderC -> {
                productDetailViewModel.selectedIndex = 0
                productDetailViewModel.setAddToCartResult(PelmeZaViewModel.AddToCartResult.Success)
            }
            is IntHolderD -> {
                productDetailViewModel.selectedIndex = 0
                productDetailViewModel.setAddToCartResult(PelmeZaViewModel.AddToCartResult.Failure)
            }
            is IntHolderE -> {
                productDetailViewModel.setLoading(true)
            }
            else -> {
                // Irrelevant event
                productDetailViewModel.selectedIndex = 0
            }
        }
    }

    /**
     * The emitted value is ignored; every resume event opens checkout.
     */
    private fun navigateToCheckout(it: Any) {
        checkoutNavigator.showCheckout()
    }

    /**
     * An error ends the cart event stream, so no further cart events are handled until
     * observeViewModels subscribes again.
     */
    private fun onCartError(throwable: Throwable) {
        productDetailViewModel.setLoading(false)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Idle counts as success: it shows the success dialog and posts the current product selection
     * model. Every other state shows the failure dialog.
     */
    private fun onWishListResult(it: PelmeZaViewModel.ViewState) {
        if (it == PelmeZaViewModel.ViewState.Idle) {
            addToWishListSuccessDialogHelper.show()
            eventBus.post(ProductSelectionEvent(productDetailViewModel.productSelectionModel))
        } else {
            addToWishListErrorDialogHelper.show()
        }
    }

    override fun isReady(): Boolean = expanded

    /**
     * The view and progress indicator are stored before observers are attached, so a loading value
     * LiveData delivers on observe can already reach the progress indicator.
     */
    override fun onUpdated(editor: CmsView, pageContentEditor: ModelListener, progressIndicator: ProgressView, force: Boolean) {
        Logger2.info("onCmsViewReady: ")
        cmsEditor = editor
        this.progressIndicator = progressIndicator
        observeViewModels()
        // When force is set and a product is already loaded, only the observers are re-attached
        // and no new request is made, unless the page comes back from the review flow it started;
        // in every other case the product is fetched again.
        if (force && productDetailViewModel.hasLoadedProduct() && !reloadOnReturn) {
            return
        }
        // Cleared before loading so that a later forced update with a loaded product does not
        // fetch again.
        reloadOnReturn = false
        loadProduct()
    }

    /**
     * Sends the action only when an ItemActionListener is registered; otherwise nothing happens.
     */
    override fun reset() {
        extensionRegistry.get(ItemActionListener::class.java)
            ?.onAction("PRODUCT_OPTIONS_MODULE")
    }

    override fun refresh() {
        extensionRegistry.get(ItemActionListener::class.java)
            ?.onAction("SIZE_OPTIONS_MODULE")
    }

    /**
     * The entry's status becomes the index cart events must match, and it is set before syncItem
     * so any event the sync triggers is already compared against it.
     */
    override fun bindView(productTag: CartEntry) {
        productDetailViewModel.selectedIndex = productTag.status
        addToCartInteractor.syncItem(productTag)
    }

    override fun observeProductModel(): LiveData<ProductModel> = productDetailViewModel.getLoadedProductLiveData()

    /**
     * Only requests sign-in; the review flow itself starts in handleSignInIntention once the
     * WRITE_REVIEW intention is delivered.
     */
    override fun dismiss() {
        productDetailViewModel.requestSignIn(SignInAwareViewModel.SignInIntention.WRITE_REVIEW)
        productDetailAnalyticsEmitter.trackProductDetailLink("write review")
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Bound to the view lifecycle owner current at call time; null values never reach the
     * callback.
     */
    override fun observeContract(onChangeContract: (ProductAttributes) -> Unit) {
        productDetailViewModel.getOptionSelectionLiveData().observe(
            viewLifecycleOwnerProvider.lifecycleOwner
        ) { it?.let(onChangeContract) }
    }

    /**
     * After the sign-in request, it tracks the wishlist action with the lowercased product label
     * and product number, using empty strings when no product is loaded or no number is selected.
     */
    override fun load() {
        productDetailViewModel.requestSignIn(SignInAwareViewModel.SignInIntention.ADD_TO_WISH_LIST)

        val product = productDetailViewModel.loadedProduct?.run {
            productLabel?.lowercase()
        } ?: ""
        val productNumber = optionSelectionViewModel.currentModel.productNumber?.lowercase() ?: ""
        val quantity = optionSelectionViewModel.currentModel.quantity.toString()
        productDetailAnalyticsEmitter.trackAddToWishlist(product, productNumber, quantity)
    }

    override fun observeStatus(): LiveData<PelmeZaViewModel.AddToCartResult> = productDetailViewModel.getAddToCartResult()

    /**
     * Each call returns a new lambda that forwards every selection change to updateSelection.
     */
    fun createOptionSelectionCallback(): (OptionSelectionModel) -> Unit = { selection: OptionSelectionModel ->
        updateSelection(selection)
    }

    private fun logOptionSelectionChanged(optionSelectionModel: OptionSelectionModel) {
        Logger2.debug("optionSelection changed: $optionSelectionModel")
    }

    private fun logProductLoaded(productModel: ProductModel) {
        Logger2.debug("product loaded: $productModel")
    }

    /**
     * Copies quantity, color and size into the product selection model, with "000" standing in
     * when color or size is null. It emits a product-viewed event when isProductReloadNeeded
     * allows it, and posts ProductSelectedEvent only once a product is loaded.
     */
    private fun updateSelection(optionSelectionModel: OptionSelectionModel) {
        val productSelectionModel = productDetailViewModel.productSelectionModel
        productSelectionModel.quantity = optionSelectionModel.quantity.toString()
        productSelectionModel.variant = optionSelectionModel.selectedColor ?: "000"
        productSelectionModel.locationCode = optionSelectionModel.selectedSize ?: "000"

        if (isProductReloadNeeded(optionSelectionModel)) {
            emitProductViewed()
        }

        productDetailViewModel.loadedProduct?.let { loadedProduct ->
            eventBus.post(ProductSelectedEvent(loadedProduct, productDetailViewModel.productSelectionModel))
        }
    }

    private fun emitProductViewed() {
        productDetailViewModel.loadedProduct?.let {
            productDetailAnalyticsEmitter.trackProductPageEvent(
                it,
                productDetailViewModel.productSelectionModel,
                productDetailArguments.originalSearchTerm,
                productDetailArguments.referringProduct,
                productDetailArguments.shoppingCategory,
                productDetailArguments.recommendationZone,
                productDetailArguments.recommendationPosition
            )
        }
    }

    /**
     * False only when color and size are both required and at least one is still missing. For
     * example, with both required and size missing the result is false, while if color is not
     * required the result is true whatever is missing.
     */
    private fun isProductReloadNeeded(optionSelectionModel: OptionSelectionModel): Boolean {
        val isColorRequired = optionSelectionModel.colorSelectionRequired
        val isSizeRequired = optionSelectionModel.sizeSelectionRequired
        val areSelectionsComplete = optionSelectionModel.isSizeSelectionMissing.not() && optionSelectionModel.isColorSelectionMissing.not()

        return isColorRequired.not() || isSizeRequired.not() || areSelectionsComplete
    }

    /**
     * IOA numbers take precedence over TSV numbers. IOA passes "on-air:" followed by the screen
     * name, or by nothing when the name is null. Regular products pass the product number
     * uppercased with Locale.ROOT and the shopping category, or "NA" when it is null.
     */
    private fun loadProduct() {
        val loadProductSingle = when {
            productDetailArguments.isIOAProductNumber -> productDetailsInteractor.loadIoaOrTsvProductDetails(
                "on-air:${ioaSalesDivProvider.screenName ?: ""}"
            )
            productDetailArguments.isTSVProductNumber -> productDetailsInteractor.loadIoaOrTsvProductDetails("tsv")
            else -> {
                productDetailsInteractor.loadProductDetails(
                    productDetailArguments.productNumber.uppercase(Locale.ROOT),
                    productDetailArguments.shoppingCategory ?: "NA"
                )
            }
        }

        // Results are handled on the main thread; progress shows on subscribe and hides on
        // success, error or disposal.
        val loadSubscription = loadProductSingle
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(::onDataLoaded, ::doError)

        addDisposable(loadSubscription)
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun showProgress() {
        progressIndicator?.show()
    }

    private fun hideProgress() {
        progressIndicator?.hide()
    }

    /**
     * The redirect check only calls showUrl, and the rest of this method still runs after it. The
     * product is stored before the selection models are built from it.
     */
    fun onDataLoaded(model: ProductDetailsModel) {
        Logger2.info("retriving product model succeeded")

        if (isPdpRedirectEnabled) {
            model.productModel.attributes?.let { productModelAttributes ->
                if (productModelAttributes.isRedirectRequired()) {
                    pdpNavigator.showUrl(model.productModel.productNumber)
                }
            }
        }

        productDetailViewModel.setLoadedProduct(model.productModel)
        val selection = optionSelectionModelConverter.convert(model.productModel)
        // The preselected quantity from the arguments overrides whatever quantity the converter
        // produced.
        selection.quantity = productDetailArguments.preselectedQuantity
        optionSelectionViewModel.setSelectionModelWithListener(
            selection,
            createOptionSelectionCallback()
        )

        // The review average and total count are copied into the selection model only when every
        // step of the review response chain is present; otherwise the converter's values stay.
        productDetailViewModel.productSelectionModel = (
            productModelToProductSelectionModelConverter.convert(
                model.productModel
            ).also { productSelectionModel ->
                model.productReviewResponse?.productReviewRoot?.productReview?.reviewStatistic?.let {
                    productSelectionModel.average = it.averageOverallRating.toString()
                    productSelectionModel.quantityLimit = it.totalReviewCount
                }
            }
        )

        // Non-group products get page-view analytics, the two-stage module load and a
        // ProductDetailLoadedEvent; group products get modules built once from the first result.
        if (model.productModel.isGroup().not()) {
            loadProductDetailsAndRecommendations(model)
            eventBus.post(
                ProductDetailLoadedEvent(
                    model.productModel,
                    productDetailViewModel.productSelectionModel,
                    productDetailArguments.originalSearchTerm,
                    productDetailArguments.referringProduct,
                    productDetailArguments.shoppingCategory,
                    productDetailArguments.recommendationZone,
                    productDetailArguments.recommendationPosition
                )
            )
        } else {
            applyProductDetails(model)
        }

        // Runs for both branches, after productSelectionModel has been replaced above.
        trackNavigation()
        emitProductDetailsAnalytics(model)
    }

    /**
     * Processing runs first. Inside flatMap, modules from the processed model are applied, and
     * recommendations are then loaded for the original model on the IO scheduler. The result is
     * shown through the fallback module factory. If either step fails, the original details are
     * shown in its place.
     */
    private fun loadProductDetailsAndRecommendations(productDetail: ProductDetailsModel) {
        productDetailAnalyticsEmitter.trackProductPageView(
            productDetail.productModel,
            productDetailViewModel.productSelectionModel,
            productDetailArguments.originalSearchTerm,
            productDetailArguments.referringProduct,
            productDetailArguments.shoppingCategory,
            productDetailArguments.recommendationZone,
            productDetailArguments.recommendationPosition
        )

        // Runs after the page view is tracked and reads the option selection that onDataLoaded
        // just set.
        trackUnselectedOptions()

        val productDetailsWithRecommendations = productDetailsModelProcessor.processModel(productDetail)
            .compose(schedulerProvider.completableTransformer())
            .flatMap { pdpWithVariants ->
                loadRecommendations(productDetail, pdpWithVariants)
            }
            .compose(schedulerProvider.completableTransformer())
            .onErrorResumeNext { fallbackToProductDetails(productDetail, it) }
            .subscribe(::refreshProductDetails, ::logDetailsError)

        addDisposable(productDetailsWithRecommendations)
    }

    private fun refreshProductDetails(productDetailsModel: ProductDetailsModel) {
        applyRefreshedProductDetails(productDetailsModel)
    }

    private fun logDetailsError(e: Throwable) {
        Logger2.error(e, "Error loading product details or recommendations")
    }

    // Falls back to the originally loaded details when processing or recommendations fail
    private fun fallbackToProductDetails(
        productDetailsModel: ProductDetailsModel,
        throwable: Throwable
    ): SingleSource<ProductDetailsModel> {
        return Single.just(productDetailsModel)
    }

    /**
     * Applying the processed details here lets the page show them while recommendations are still
     * loading.
     */
    private fun loadRecommendations(
        productDetailsModel: ProductDetailsModel,
        productDetailWithVariants: ProductDetailsModel
    ): SingleSource<ProductDetailsModel> {
        applyProductDetails(productDetailWithVariants)

        return productDetailsModelProcessor.loadRecommendations(productDetailsModel)
            .subscribeOn(schedulerProvider.getIoScheduler())
    }

    /**
     * When neither color nor size has to be chosen, the selection is marked isFragile and a
     * product-viewed event is sent right away; otherwise that event waits for updateSelection.
     */
    private fun trackUnselectedOptions() {
        val optionSelection = optionSelectionViewModel.currentModel
        if (optionSelection.colorSelectionRequired.not() && optionSelection.sizeSelectionRequired.not()) {
            productDetailViewModel.productSelectionModel.isFragile = true
            emitProductViewed()
        }
    }

    /**
     * The page name and model both come from the selection model, so this must run after
     * onDataLoaded has replaced it.
     */
    private fun trackNavigation() {
        analyticsConfigurator.trackNavigationPage(
            ProductAnalyticsUtils.getSelectionPageName(
                productDetailViewModel.productSelectionModel
            ), CheckoutModelFactory.createFromSelection(
                productDetailViewModel.productSelectionModel
            )
        )
    }

    /**
     * The referring product is lowercased with Locale.ROOT, and null referring product, category
     * or class code become empty strings.
     */
    private fun emitProductDetailsAnalytics(productDetailsModel: ProductDetailsModel) {
        productDetailAnalyticsEmitter.trackProductView(
            productDetailViewModel.productSelectionModel,
            productDetailArguments.originalSearchTerm,
            productDetailsModel.productModel,
            productDetailArguments.referringProduct?.lowercase(Locale.ROOT) ?: "",
            productDetailArguments.shoppingCategory ?: "",
            productDetailsModel.productModel.primaryClassCode ?: "",
            productDetailArguments.findingMethod,
            productDetailArguments.isIOA
        )
    }

    /**
     * A not-found response, or a bad request carrying error code "20001", sends the user to the
     * product's URL instead of showing an error.
     */
    private fun doError(throwable: Throwable) {
        Logger2.error(throwable, "error retrieving product model")

        if (throwable is HttpErrorException && (throwable.isNotFound || (throwable.isBadRequest && throwable.error.code == "20001"))) {
            pdpNavigator.showUrl(productDetailArguments.productNumber)
        } else {
            pdpNavigator.showError(throwable)
        }
    }

    /**
     * The data source is stored so getModules returns the same modules, and it is pushed to the
     * view only if one is attached.
     */
    private fun applyProductDetails(productDetail: ProductDetailsModel) {
        val dataSource = productDetailDataSourceProvider.createModules(
            productDetail,
            optionSelectionViewModel.currentModel
        )

        productDetailViewModel.dataSource = dataSource
        cmsEditor?.setItems(dataSource.moduleData.toList())
    }

    /**
     * Same as applyProductDetails except that the modules come from createFallbackModules.
     */
    private fun applyRefreshedProductDetails(productDetail: ProductDetailsModel) {
        val dataSource = productDetailDataSourceProvider.createFallbackModules(
            productDetail,
            optionSelectionViewModel.currentModel
        )

        productDetailViewModel.dataSource = dataSource
        cmsEditor?.setItems(dataSource.moduleData.toList())
    }

    /**
     * LiveData observers are attached only when the lifecycle owner has changed, which avoids
     * duplicate callbacks for the same owner. The cart subscription is replaced on every call
     * because onStopped disposes it.
     */
    fun observeViewModels() {
        val lifecycleOwner = viewLifecycleOwnerProvider.lifecycleOwner

        if (lifecycleOwner !== observedLifecycleOwner) {
            observedLifecycleOwner = lifecycleOwner
            productDetailViewModel.getIntentionEvents().observe(lifecycleOwner, ::handleSignInIntention)
            productDetailViewModel.resumeEvents.observe(lifecycleOwner, ::navigateToCheckout)
            productDetailViewModel.getLoading().observe(lifecycleOwner, ::onLoadingChanged)
            productDetailViewModel.getState().observe(lifecycleOwner, ::onWishListResult)

            productDetailViewModel.getLoadedProductLiveData().observe(lifecycleOwner, ::logProductLoaded)
            optionSelectionViewModel.getSelectionModel().observe(lifecycleOwner, ::logOptionSelectionChanged)
        }

        cartSubscription?.let { disposables.remove(it) }
        // apply returns the same Disposable it received, so the field holds the subscription that
        // was just added to disposables.
        cartSubscription = addToCartInteractor.observeEvents()
            .filter(::isCurrentProduct)
            .compose(schedulerProvider.flowableTransformer())
            .subscribe(::handleAddToCartEvent, ::onCartError)
            .apply(::addDisposable)
    }

}
