/*
 * Runs a product detail screen: it reads a product number from saved state, loads the product from
 * the repository and publishes screen state, option selection, recommendations, video overlay
 * state, color-gallery events and feature flags as separate StateFlows. Every UI event enters
 * through onUiAction, which sends it to navigation, analytics tracking or a state update. Cart,
 * wish-list and PelmeZa paths share one guard that stops them while a color or size is missing and
 * raises a dialog flag instead. Add-to-cart and PelmeZa progress reach the screen state only after
 * observeAddToCart or observePelmeZa has started collecting, while updateCart collects its own
 * flow on each call. Most handlers read the loaded product from state and skip their work while it
 * is still null.
 */
package com.evtetra.v2.pdp.compose

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.productdetail.events.CallToOrderCallClick
import app.productdetail.events.CallToOrderClick
import app.productdetail.events.ColorSelected
import app.productdetail.events.EasyPayClick
import app.productdetail.events.EnergyLabelClick
import app.productdetail.events.GroupedProductClick
import app.productdetail.events.HelpClick
import app.productdetail.events.ImagePositionChanged
import app.productdetail.events.MediaImageClick
import app.productdetail.events.MediaImageViewed
import app.productdetail.events.MediaVideoFullScreenToggle
import app.productdetail.events.MediaVideoMuteStateChanged
import app.productdetail.events.MediaVideoPlayStateChanged
import app.productdetail.events.MediaVideoPositionChanged
import app.productdetail.events.MoreInfoTabClick
import app.productdetail.events.OnAddToCartClick
import app.productdetail.events.OnAirLinkClick
import app.productdetail.events.OnEasyPayInfoClick
import app.productdetail.events.OnMonthlyPaymentCheckBoxChanged
import app.productdetail.events.OnOptionSelectionMissingDialogDismiss
import app.productdetail.events.OnProtectionPlanChanged
import app.productdetail.events.OnPurchaseServiceContractOnlyClick
import app.productdetail.events.OnShareButtonClicked
import app.productdetail.events.OnPelmeZaClick
import app.productdetail.events.OnQuestionAndAnswerClick
import app.productdetail.events.ProductEasyPayClick
import app.productdetail.events.ProductPriceDetailClick
import app.productdetail.events.OnZaldeNexClick
import app.productdetail.events.OnUpdateCartClick
import app.productdetail.events.OpenDeepLinkClick
import app.productdetail.events.OpenExternalUrlClick
import app.productdetail.events.PriceDetailClick
import app.productdetail.events.ProductEvent as ProductDetailAction
import app.productdetail.events.ProductInfoLinkClick
import app.productdetail.events.ProductSpecsClick
import app.productdetail.events.ProtectionPlanSelected
import app.productdetail.events.ReadReviewsClick
import app.productdetail.events.RecommendedProductClick
import app.productdetail.events.RetailPriceDetailClick
import app.productdetail.events.SizeGuideClick
import app.productdetail.events.SizeSelected
import app.productdetail.events.SpecialFinancingDetailsClick
import app.productdetail.events.TapOnRecommendation
import app.productdetail.events.WishListButtonClick
import app.productdetail.events.WriteReviewClick
import app.analytics.productdetail.ProductDetailTracker
import app.analytics.pdp.ProductViewAnalyticsTracker
import app.binding.BindingStrategy
import app.checkout5.ShareHelper
import app.checkout8.CheckoutPathManager
import app.cart3.CartEntry
import app.cart3.ItemResolver
import pdp.productnumber.ProductDetailModelTagContainer
import app.factory.sales.ChannelPreferences
import app.payment.di.EnabledCheck
import app.pdp.priceblock.PriceDetailsLauncher
import app.productdetail2.ProductDetailArguments
import app.product5.Channel
import app.product5.FeatureFlagsModel
import app.product5.OptionsColor
import app.product5.ProductDetailsModel
import app.product5.ProductDetailsRepository
import app.product5.OptionSelection as ProductSelection
import app.product5.ProtectionPlan
import app.product5.SizeOption
import network.product.ApiResult
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.dorrerio.AdobeProperties
import com.evtetra.v2.pdp.compose.usecases.AddToCartState
import com.evtetra.v2.pdp.compose.usecases.AddToCartUseCase
import com.evtetra.v2.pdp.compose.usecases.CartUpdateState
import com.evtetra.v2.pdp.compose.usecases.ProductAddToWishlistUseCase
import com.evtetra.v2.pdp.compose.usecases.ProductProtectionPlanNavigator
import com.evtetra.v2.pdp.compose.usecases.PelmeZaUseCase
import com.evtetra.v2.pdp.compose.usecases.UpdateCartUseCase
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink
import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments
import com.evtetra.v2.pdp.compose.zoom.MediaImageItem
import belvevia.GranifyFlag
import app.cart.di.AlbyConfig
import productnavigation.ProductNavigator
import productnavigation.ProductNavigatorImpl
import app.productdetails.ProductInformationPresenter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pdp.experiment.ProductExperimentFlags
import colorpicker.SelectedColorChangedEvent as SelectedColorEvent
import app.melsaria.SignInAwareViewModel
import app.melsaria.SignInAwareViewModel.SignInIntention
import authentication.AuthenticationObservable
import java.util.Locale

/**
 * Extends SignInAwareViewModel and supplies its signInState and signInTracker, so write-review and
 * wish-list clicks go through requestSignIn with an intention rather than calling a use case here.
 * shouldPrefetch is public and is not read inside this class.
 */
class ComposeProductDetailViewModel(
    private val repository: ProductDetailsRepository,
    private val addToWishListActionUseCase: ProductAddToWishlistUseCase,
    savedStateHandle: SavedStateHandle,
    private val authenticationObservable: AuthenticationObservable,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val renderStrategy: BindingStrategy,
    private val protectionPlansUseCase: ProductProtectionPlanNavigator,
    private val moreInfoTabClickHandler: ProductInformationPresenter,
    private val priceBlockClickHandler: PriceDetailsLauncher,
    private val productDetailNavigator: ProductNavigator,
    private val addToCartUseCase: AddToCartUseCase,
    private val factory: ItemResolver<ProductDetailModelTagContainer>,
    private val arguments: ProductDetailArguments,
    private val analytics: ProductViewAnalyticsTracker,
    private val pelmeZaUseCase: PelmeZaUseCase,
    private val channelUtils: ChannelPreferences,
    private val granifyConfig: GranifyFlag,
    private val albyConfig: AlbyConfig,
    private val shareSheetProvider: ShareHelper,
    private val relatedItemsRetriever: ComposeRecommendationsRetrieverImpl,
    private val adobeProperties: AdobeProperties,
    private val zaldeNexConfig: EnabledCheck,
    private val pdpAdobeAnalyticsHandler: ProductDetailTracker,
    val shouldPrefetch: Boolean,
    private val productDetailComposeNavigatorImpl: ProductNavigatorImpl,
    private val settingsRegistry: SettingsRegistry,
    private val updateCartUseCase: UpdateCartUseCase,
    private val videoPlayerRepository: VideoPlayerHolder,
    private val abTestManager: ProductExperimentFlags
) : SignInAwareViewModel() {

    // Both values are evaluated once, when the view model is constructed.
    val isAbTestEnabled = abTestManager.isSearchIconHidden
    val isSecondaryFlagEnabled = abTestManager.isOptionSelectErrorEnabled

    // Although lazy, this is forced during construction, because productNumberReadOnly on the next
    // line calls asStateFlow on it. A missing PRODUCT_NBR key falls back to an empty string, and
    // fetchProduct still passes that to the repository.
    private val productNumber by lazy { MutableStateFlow(savedStateHandle.get<String>("PRODUCT_NBR") ?: "") }
    private val productNumberReadOnly = productNumber.asStateFlow()
    fun productNumberFlow(): StateFlow<String> = productNumberReadOnly

    // Also forced at construction by productDataReadOnly. Only renderStrategy is set here; every
    // other field starts from the ProductDetailsViewState defaults until fetchProduct fills them
    // in.
    private val productData by lazy {
        MutableStateFlow(
            ProductDetailsViewState(
                renderStrategy = renderStrategy
            )
        )
    }
    private val productDataReadOnly = productData.asStateFlow()
    fun productDataFlow(): StateFlow<ProductDetailsViewState> = productDataReadOnly

    // Holds the current color, size and quantity selection. applyLoadedProduct replaces it
    // wholesale, the color, size and quantity handlers then change single fields, and cart,
    // wish-list and analytics calls all read it.
    private val _レビュー = MutableStateFlow(ProductSelection())
    private val reviewState: StateFlow<ProductSelection> = _レビュー
    fun reviewFlow(): StateFlow<ProductSelection> = reviewState

    // Filled only by fetchRelatedItems, which applyLoadedProduct calls just for products without
    // grouped products.
    private val pelmeZaRecommendationState = MutableStateFlow(ProductRecommendationsViewState())
    val uiState: StateFlow<ProductRecommendationsViewState> = pelmeZaRecommendationState

    private val videoOverlayState = MutableStateFlow(VideoUiState())
    private val videoOverlayReadOnly: StateFlow<VideoUiState> = videoOverlayState
    fun videoOverlayFlow(): StateFlow<VideoUiState> = videoOverlayReadOnly

    // Pairs the chosen color with the gallery's colorImageIndex for the image gallery; it starts
    // as SelectedColorEvent.empty until a color is selected.
    private val imagesSelectedColor = MutableStateFlow(SelectedColorEvent.empty)
    val imagesSelectedColorFlowReadOnly: StateFlow<SelectedColorEvent> = imagesSelectedColor

    private val generateCartId = MutableStateFlow(false)
    // Its value reaches createCartParams as shouldGenerateCartId, which forwards it as
    // isCreditTermsSelected.
    private val generateCartIdFlow: StateFlow<Boolean> = generateCartId

    // Set to true by tryStartBusy whenever a color or size is missing, and set back to false only
    // by OnOptionSelectionMissingDialogDismiss; it is exposed as isRunningFlowReadOnly.
    private val writeRiview = MutableStateFlow(false)
    val isRunningFlowReadOnly: StateFlow<Boolean> = writeRiview

    // Starts from the default instance; refreshSellerState then fills in the three flags.
    private val favouriteSellerState = MutableStateFlow(FeatureFlagsModel.getDefaultInstance())
    val favouriteSellerStateFlowReadOnly: StateFlow<FeatureFlagsModel> = favouriteSellerState

    // Kotlin runs property initializers and init blocks in declaration order, so this block must
    // stay below the flows it touches. The flags are read synchronously, and the product fetch
    // runs in viewModelScope so construction does not wait on the network.
    init {
        refreshSellerState()
        viewModelScope.launch {
            fetchProduct()
        }
    }

    fun refreshSellerState() {
        favouriteSellerState.update {
            // Arguments are positional, so their order must match the constructor order of
            // FeatureFlagsModel: Granify, Alby, then ZaldeNex. Calling this again re-reads all
            // three flags.
            it.copy(granifyConfig.isEnabled(), albyConfig.isInVariantA(), zaldeNexConfig.isEnabled())
        }
    }

    // Releasing the player happens only here; onCleared only pauses it.
    fun releasePlayer() = videoPlayerRepository.release()

    // Pauses playback before the scope is cleared but leaves the player held by
    // videoPlayerRepository.
    override fun onCleared() {
        videoPlayerRepository.pause()
        super.onCleared()
    }

    // Branches without "is" match object events by equality. Branches built on
    // productDataFlow().value.data?.let do nothing at all before the product loads, and that
    // includes their navigation. OnMonthlyPaymentCheckBoxChanged is accepted and ignored.
    fun onUiAction(uiAction: ProductDetailAction) {
        when (uiAction) {
            is OpenExternalUrlClick -> productDetailNavigator.openExternalUrl(uiAction.url)
            is EnergyLabelClick -> productDetailNavigator.showEnergyLabel(uiAction.url, uiAction.energyLabelClass)
            // Navigates whether or not a product has loaded.
            SpecialFinancingDetailsClick -> productDetailNavigator.navigateToQsfDetails()
            is SizeGuideClick -> productDetailNavigator.navigateToWebView(uiAction.title, uiAction.url)
            is OnProtectionPlanChanged -> productData.update { it.copy(protectionPlan = uiAction.protectionPlan) }
            // Goes through showProtectionPlans, which returns early when no product is loaded.
            OnPurchaseServiceContractOnlyClick -> showProtectionPlans()
            is ProtectionPlanSelected -> addProtectionPlan(uiAction.protectionPlan)
            // Both the help tracking and the navigation need a loaded product.
            HelpClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackOrderingHelp(productModel = it)
                productDetailNavigator.navigateToOrderingHelp()
            }
            // Only records analytics; placing the call is a separate event, CallToOrderCallClick.
            CallToOrderClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackCallToOrder(
                    productModel = it
                )
            }
            CallToOrderCallClick -> productDetailNavigator.navigateToOrderline()
            is OnMonthlyPaymentCheckBoxChanged -> {}
            is OpenDeepLinkClick -> productDetailNavigator.openDeepLink(uiAction.link)
            is ReadReviewsClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackReadAllReviews(productModel = it)
                // Passes the product number that applyLoadedProduct copied from the loaded model,
                // not necessarily the raw saved-state value.
                productDetailNavigator.navigateToProductReviews(productNumber = productNumberFlow().value)
            }
            WriteReviewClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackWriteReview(productModel = it)
                // What runs after sign-in is decided by SignInAwareViewModel from the WRITE_REVIEW
                // intention.
                requestSignIn(signInIntention = SignInIntention.WRITE_REVIEW)
            }
            OnAddToCartClick -> addToCart()
            OnUpdateCartClick -> updateCart()
            is ProductInfoLinkClick -> productDetailComposeNavigatorImpl.showProductInfoDialog(
                item = ProductInfoWebViewLink(uiAction.url, getWebViewUrl())
            )
            OnPelmeZaClick -> executePelmeZa()
            // Here "return" exits onUiAction itself, which is harmless because nothing follows the
            // when block.
            WishListButtonClick -> {
                // Returns true only when an option is missing and a product is loaded; the
                // missing-option dialog flag is set in either case.
                if (tryStartBusy()) return
                productDataFlow().value.data?.let {
                    pdpAdobeAnalyticsHandler.trackAddToWishlist(
                        productModel = it,
                        selections = _レビュー.value
                    )
                    // This path only tracks the click and requests sign-in; the actual add is done
                    // by addProductToWishList.
                    requestSignIn(signInIntention = SignInIntention.ADD_TO_WISH_LIST)
                }
            }
            is RecommendedProductClick -> productDataFlow().value.data?.let { product ->
                pdpAdobeAnalyticsHandler.trackRecommendationClick(
                    product,
                    uiAction.item,
                    uiAction.itemIndex,
                    uiAction.recZoneTitle,
                    uiAction.recZoneId
                )

                // Unlike TapOnRecommendation, this navigation is skipped when no product is
                // loaded, because it sits inside the let.
                productDetailNavigator.navigateToProductDetail(uiAction.item.id)
            }
            is ProductSpecsClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackProductSpecs(productModel = it)
                productDetailNavigator.showProductInfoDialog(uiAction.item)
            }
            is ImagePositionChanged -> onImagePositionChanged(index = uiAction.index)
            is MoreInfoTabClick -> productDataFlow().value.data?.let { p ->
                pdpAdobeAnalyticsHandler.trackMoreInfoTab(
                    productModel = p,
                    moreInfoTab = uiAction.tab
                )
                // Tracking happens first, then the tab content is shown through
                // moreInfoTabClickHandler.
                moreInfoTabClickHandler.showMoreInfo(productAsset = uiAction.tab)
            }
            is GroupedProductClick -> productDetailNavigator.navigateToProductDetail(
                uiAction.product.productNumber,
                arguments.shoppingCategory ?: ""
            )
            is PriceDetailClick -> priceBlockClickHandler.openSpecialPriceDetails(
                uiAction.priceModel.specialPrice?.specialPriceCode
            )
            is RetailPriceDetailClick -> priceBlockClickHandler.openSpecialPriceDetails(
                uiAction.priceModel.retailPrice?.retailPriceReasonCode
            )
            is EasyPayClick, is OnEasyPayInfoClick, is ProductEasyPayClick -> priceBlockClickHandler.openEasyPayDetails()
            is ProductPriceDetailClick -> priceBlockClickHandler.openSpecialPriceDetails(uiAction.pricingModel.specialPriceType?.code)
            // openQuestionsAndAnswers navigates only when a product is loaded.
            OnQuestionAndAnswerClick -> openQuestionsAndAnswers()
            is TapOnRecommendation -> productDetailNavigator.navigateToProductDetail(uiAction.productNumber)
            is MediaImageClick -> openImageZoom(uiAction)
            is ColorSelected -> onColorSelected(color = uiAction.color)
            is SizeSelected -> onSizeSelected(size = uiAction.size)
            // Closes the missing-option dialog by clearing the flag that tryStartBusy set.
            OnOptionSelectionMissingDialogDismiss -> writeRiview.update { false }
            OnShareButtonClicked -> shareProduct()
            is OnAirLinkClick -> showOnAirLink(channel = uiAction.channel)
            // Only records analytics; no navigation happens for this event.
            OnZaldeNexClick -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackZaldeNexTool(productModel = it)
            }
            is MediaVideoPlayStateChanged -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackVideoPlayPause(
                    product = it,
                    mediaItem = uiAction.mediaItem,
                    play = uiAction.isPlaying
                )
                // The play state is stored as playWhenReady, so the overlay keeps the last play or
                // pause choice.
                onVideoOverlayChanged(uiAction.isPlaying)
            }
            is MediaVideoMuteStateChanged -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackVideoMuteToggle(
                    product = it,
                    mediaItem = uiAction.mediaItem,
                    mute = uiAction.isMuted
                )
                // The mute choice is kept in videoOverlayState next to the play state.
                onVideoMuteChanged(uiAction.isMuted)
            }
            is MediaImageViewed -> productDataFlow().value.data?.let {
                pdpAdobeAnalyticsHandler.trackMediaImageView(
                    productModel = it,
                    media = uiAction.mediaItem
                )
            }
            is MediaVideoFullScreenToggle -> toggleOverlay()
            is MediaVideoPositionChanged -> onVideoPositionChanged(positionMs = uiAction.positionMs)
        }
    }

    // isLoading is set to true before the params check, and only the launched coroutine clears it
    // again. Referring product and shopping category are lowercased with Locale.ROOT, so the
    // tracked text does not depend on the device locale.
    private fun executePelmeZa() {
        if (tryStartBusy()) return
        productData.update { it.copy(isLoading = true) }
        // Builds the request with operation code 3, whereas addToCart and updateCart use 1.
        val params = createCartParams(3, generateCartIdFlow.value)
        if (params != null) {
            productData.value.data?.let { product ->
                pdpAdobeAnalyticsHandler.trackPelmeZa(
                    product,
                    _レビュー.value,
                    arguments.referringProduct?.lowercase(Locale.ROOT) ?: "",
                    arguments.shoppingCategory?.lowercase(Locale.ROOT) ?: "",
                    arguments.isIOA
                )
            }
            viewModelScope.launch {
                // runCatching keeps a thrown exception from ending the coroutine, so isLoading is
                // cleared on both success and failure.
                runCatching { pelmeZaUseCase.pelmeZaProduct(params) }
                productData.update { it.copy(isLoading = false) }
            }
        }
    }

    // Uses the same missing-option guard as addToCart. The cart item to edit and its quantity come
    // from arguments.editSku and arguments.preselectedQuantity, and each call collects a fresh
    // flow through UpdateCartEventCollector.
    fun updateCart() {
        if (tryStartBusy()) return
        val params = createCartParams(1, generateCartIdFlow.value)
        if (params != null) {
            viewModelScope.launch {
                updateCartUseCase.updateCartCompletionFlow(params, itemId = arguments.editSku, cartState = arguments.preselectedQuantity)
                    .collect(UpdateCartEventCollector())
            }
        }
    }

    // An inner class, so it can update productData and reach the navigator. Only the Success
    // branch records the edit-cart event and opens the cart; Failure just clears isLoading.
    private inner class UpdateCartEventCollector : FlowCollector<CartUpdateState> {
        override suspend fun emit(value: CartUpdateState) {
            when (value) {
                is CartUpdateState.Loading -> productData.update { it.copy(isLoading = true) }
                is CartUpdateState.Failure -> productData.update { it.copy(isLoading = false) }
                is CartUpdateState.Success -> {
                    // Tracks the product that is in state at the moment success arrives.
                    productDataFlow().value.data?.let { product ->
                        pdpAdobeAnalyticsHandler.trackEditCart(productModel = product)
                    }
                    productData.update { it.copy(isLoading = false) }
                    productDetailNavigator.navigateToCart()
                }
            }
        }
    }

    // Returns null when no product is loaded, so no cart call is made. The request uses the
    // current selection, including any quantity the user changed.
    private fun createCartParams(operation: Int, shouldGenerateCartId: Boolean): CartEntry? {
        val product = productDataFlow().value.data ?: return null
        // shoppingCategory falls back to "NA", while referringItem and searchTerm fall back to an
        // empty string. brandName is given the product number.
        return factory.resolve(
            ProductDetailModelTagContainer(
                productModel = product,
                shoppingCategory = arguments.shoppingCategory ?: "NA",
                brandName = product.productNumber,
                requestType = operation,
                optionSelectionModel = _レビュー.value,
                referringItem = arguments.referringProduct ?: "",
                searchTerm = arguments.originalSearchTerm ?: "",
                contract = productDataFlow().value.protectionPlan,
                isCreditTermsSelected = shouldGenerateCartId
            )
        )
    }

    // Returns true, meaning the caller must stop, only when an option is missing and a product is
    // loaded. For example, with the color missing and no product loaded, the flag is set, no error
    // is tracked and false is returned; the caller goes on, but createCartParams then returns
    // null, so no request is sent.
    private fun tryStartBusy(): Boolean {
        if (_レビュー.value.isColorMissing || _レビュー.value.isSizeMissing) {
            writeRiview.update { true }
            return productDataFlow().value.data?.let { product ->
                pdpAdobeAnalyticsHandler.trackErrorMessage(product, _レビュー.value)
                true
            } ?: false
        }
        return false
    }

    // The selection is written before productData, so anything that reads reviewFlow after seeing
    // data sees the matching selection. fetchRelatedItems must run after productData holds the
    // product, because it reads data and returns early when it is null.
    private fun applyLoadedProduct(product: ProductDetailsModel) {
        // When editing a cart item, the selection is rebuilt from editSku and the edit view is
        // tracked; otherwise the product's defaultSelection is used.
        val initialState = if (arguments.isEditCartItem) {
            buildInitialPdpState(product).also {
                pdpAdobeAnalyticsHandler.trackEditOffcanvas(product)
            }
        } else {
            product.defaultSelection
        }
        _レビュー.value = initialState

        // The product number in state becomes the model's number, and later calls such as
        // navigateToProductReviews read it.
        productNumber.update { product.productNumber }
        // initLoadComplete marks that the first load has finished, whether it succeeded or not, as
        // handleProductFetchError sets it too.
        productData.update { it.copy(isLoading = false, data = product, initLoadComplete = true) }

        // Products that have grouped products get no recommendation request, so uiState keeps its
        // initial value for them.
        if (!product.hasGroupProducts()) {
            fetchRelatedItems()
        }

        // Runs after _レビュー is set, so both product-view and option-selection tracking carry the
        // initial selection.
        analytics.trackProductView(productDetailsModel = product, optionSelectionModel = _レビュー.value)
        analytics.trackOptionSelection(productDetailsModel = product, optionSelectionModel = _レビュー.value)
        pdpAdobeAnalyticsHandler.trackPageView(
            productModel = product,
            selections = _レビュー.value,
            stockStatus = arguments.referringProduct ?: "",
            internalSearchTerm = arguments.originalSearchTerm,
            classificationCode = arguments.shoppingCategory ?: "",
            searchType = arguments.findingMethod ?: "",
            isB2bUser = arguments.isIOA
        )
    }

    // data keeps its previous value, so the handlers that need a product stay inactive after a
    // failed load. Setting initLoadComplete lets the screen leave its first-load state.
    private fun handleProductFetchError(error: ApiResult.ApiError) {
        timber.log.Timber.e("Product fetch failed with error: $error")
        productData.update { it.copy(error = error, isLoading = false, initLoadComplete = true) }
    }

    private fun buildInitialPdpState(product: ProductDetailsModel): ProductSelection {
        // editSku is split on single spaces; slot 1 is read as the color code and slot 2 as the
        // size code. For example, "A B 000" gives colorCode "B" and sizeCode null, and a null
        // editSku gives null for both.
        val parts = arguments.editSku?.split(" ") ?: emptyList()
        // "000" in the color or size slot is treated as no selection
        val colorCode = parts.getOrNull(1)?.takeIf { it != "000" }
        val sizeCode = parts.getOrNull(2)?.takeIf { it != "000" }
        // The quantity is taken from preselectedQuantity, overriding whatever selectOptions
        // returned.
        return product.selectOptions(colorCode, sizeCode).copy(quantity = arguments.preselectedQuantity)
    }

    // Called only from the init coroutine; it reads the product number at call time and hands the
    // result to exactly one of the success or failure handlers.
    private suspend fun fetchProduct() {
        productData.update { it.copy(isLoading = true) }
        when (val result = repository.getProduct(productNumber = productNumberFlow().value)) {
            is ApiResult.Failure -> handleProductFetchError(result.error)
            is ApiResult.Success -> applyLoadedProduct(product = result.body)
        }
    }

    // The four Adobe values are read synchronously before the launch, and the product is read
    // inside the coroutine. Any exception from the retriever is logged and only clears isLoading,
    // leaving the previous recommendations in place.
    private fun fetchRelatedItems() {
        val recommendationsMbox = adobeProperties.recommendationsMbox()
        val recommendationsZone = adobeProperties.recommendationsZone()
        val recommendationsPage = adobeProperties.recommendationsPage()
        val recommendationsPlacement = adobeProperties.recommendationsPlacement()
        viewModelScope.launch {
            pelmeZaRecommendationState.update { it.copy(isLoading = true) }
            try {
                val product = productDataFlow().value.data ?: return@launch
                val relatedItems = relatedItemsRetriever.retrieveProductRecommendations(
                    product,
                    recommendationsMbox,
                    recommendationsZone,
                    recommendationsPage,
                    recommendationsPlacement
                )
                pelmeZaRecommendationState.update {
                    it.copy(
                        isLoading = false,
                        recommendations = relatedItems
                    )
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Couldn't fetch recommendations")
                pelmeZaRecommendationState.update { it.copy(isLoading = false) }
            }
        }
    }

    // No tracking happens here, because addToCart records the event before it sends the request.
    private inner class AddToCartEventCollector : FlowCollector<AddToCartState> {
        override suspend fun emit(value: AddToCartState) {
            when (value) {
                AddToCartState.Loading -> productData.update { it.copy(isLoading = true) }
                AddToCartState.Success -> {
                    productData.update { it.copy(isLoading = false) }
                    productDetailNavigator.navigateToCart()
                }
                AddToCartState.Failure -> productData.update { it.copy(isLoading = false) }
            }
        }
    }

    // In this class, add-to-cart loading, failure and cart navigation come only from this
    // collector; addToCart itself only sends the request.
    fun observeAddToCart() {
        viewModelScope.launch {
            addToCartUseCase.addToCartCompletionFlow().collect(AddToCartEventCollector())
        }
    }

    // The callback only sets isLoading to true; clearing it happens in executePelmeZa after
    // pelmeZaProduct returns.
    fun observePelmeZa() {
        viewModelScope.launch {
            pelmeZaUseCase.observePelmeZaChain { productData.update { it.copy(isLoading = true) } }
        }
    }

    // ----- Event Handlers -----

    fun addProductToWishList() {
        // runCatching turns a thrown exception into the error flag. Both outcomes clear isLoading,
        // and the success or error flag stays set until dismissWishListSuccess or
        // dismissWishListError clears it.
        viewModelScope.launch {
            productData.update { it.copy(isLoading = true) }

            runCatching {
                addToWishListActionUseCase.addToWishlist(selection = _レビュー.value)
            }.onFailure { handleAddToWishListError() }
                .onSuccess { handleAddToWishListSuccess() }
        }
    }

    private fun handleAddToWishListError() {
        productData.update { it.copy(isLoading = false, isAddedToWishlistError = true) }
    }

    private fun handleAddToWishListSuccess() {
        productData.update { it.copy(isLoading = false, isAddedToWishlistSuccess = true) }
    }

    private fun addProtectionPlan(protectionPlan: ProtectionPlan) {
        // Without a loaded product the selected plan is dropped silently.
        val product = productDataFlow().value.data ?: return
        protectionPlansUseCase.openProtectionPlan(productDetailsModel = product, protectionPlan = protectionPlan)
    }

    private fun showProtectionPlans() {
        // Without a loaded product nothing opens.
        val product = productDataFlow().value.data ?: return
        protectionPlansUseCase.openProductDetails(product)
    }

    private fun shareProduct() {
        // The share sheet opens before the share is tracked, and both need a loaded product.
        productDataFlow().value.data?.let { product ->
            shareSheetProvider.shareProduct(product)
            pdpAdobeAnalyticsHandler.trackShare(productModel = product)
        }
    }

    // selectedIndex indexes the full list, including videos, and must be inside it or the lookup
    // throws. The zoom index is then found in the filtered list: for [video, imgA, imgB] with
    // selectedIndex 2, the selection is imgB and the zoom index is 1. A selected video gives -1,
    // since it was filtered out.
    private fun openImageZoom(uiAction: MediaImageClick) {
        val mediaItemModels = uiAction.mediaItemList.filterNot { it.isVideo }
        val selectedMediaItem = uiAction.mediaItemList[uiAction.selectedIndex]

        val zoomArguments = ComposeImageTapZoomArguments(
            mediaImageItemList = mediaItemModels.map { MediaImageItem(it.url, it.thumbnailUrl) },
            selectedIndex = mediaItemModels.indexOf(selectedMediaItem)
        )
        productDetailNavigator.navigateToImageZoom(zoomArguments)
        productDataFlow().value.data?.let { product ->
            pdpAdobeAnalyticsHandler.trackMediaEnlarge(
                productModel = product,
                media = selectedMediaItem
            )
        }
    }

    // The selection changes even when no product is loaded. The gallery index falls back to 0 when
    // there is no product or gallery, and a negative colorImageIndex skips the gallery event.
    private fun onColorSelected(color: OptionsColor?) {
        _レビュー.update { it.copy(selectedColor = color) }
        val colorImageIndex = productDataFlow().value.data?.gallery?.colorImageIndex ?: 0
        if (colorImageIndex >= 0) {
            imagesSelectedColor.update { SelectedColorEvent(color, colorImageIndex) }
        }
        // Option-selection tracking runs even for a null color; color-specific tracking runs only
        // for a non-null one.
        productDataFlow().value.data?.let { product ->
            analytics.trackOptionSelection(product, _レビュー.value)
            color?.let {
                pdpAdobeAnalyticsHandler.trackColorSelected(
                    productModel = product,
                    color = it
                )
            }
        }
    }

    private fun onSizeSelected(size: SizeOption?) {
        // Same pattern as onColorSelected, but with no gallery event.
        _レビュー.update { it.copy(selectedSize = size) }
        productDataFlow().value.data?.let { product ->
            analytics.trackOptionSelection(product, _レビュー.value)
            size?.let {
                pdpAdobeAnalyticsHandler.trackSizeSelected(
                    productModel = product,
                    sizeOption = it
                )
            }
        }
    }

    private fun showOnAirLink(channel: Channel) {
        // The sales division is saved before navigating, so it is already stored when the next
        // screen opens.
        channelUtils.saveChannelId(channel.salesDivision)
        // Navigates to product detail with "on-air:" followed by the channel's display text as the
        // product identifier.
        productDetailNavigator.navigateToProductDetail("on-air:${channel.displayText}")
        productDataFlow().value.data?.let {
            pdpAdobeAnalyticsHandler.trackChannelSelect(
                productModel = it,
                channelName = channel.displayText
            )
        }
    }

    fun onVideoOverlayChanged(bPlay: Boolean) = updateVideoUiState { it.copy(playWhenReady = bPlay) }

    fun onVideoMuteChanged(bMute: Boolean) = updateVideoUiState { it.copy(isMuted = bMute) }

    fun onVideoPositionChanged(positionMs: Long) = updateVideoUiState { it.copy(lastPositionMs = positionMs) }

    // All video overlay changes go through this one atomic update of videoOverlayState.
    fun updateVideoUiState(transform: (VideoUiState) -> VideoUiState) {
        videoOverlayState.update(transform)
    }

    // The stored value in quantity is replaced with index. Tracking runs first, so it receives the
    // old quantity: quantity 1 with index 3 is tracked as (1, 3), and quantity then becomes 3.
    // With no product loaded, nothing is tracked and nothing is stored.
    private fun onImagePositionChanged(index: Int) {
        val product = productDataFlow().value.data ?: return
        pdpAdobeAnalyticsHandler.trackQuantityChange(product, _レビュー.value.quantity, index)
        _レビュー.update { it.copy(quantity = index) }
    }

    // Tracks before launching the request. stockStatus gets the lowercased shopping category, or
    // "NA" when it is absent. The outcome arrives only through observeAddToCart.
    fun addToCart() {
        if (tryStartBusy()) return
        createCartParams(1, generateCartIdFlow.value)?.also { params ->
            productData.value.data?.also { product ->
                pdpAdobeAnalyticsHandler.trackAddToCart(
                    productModel = product,
                    selections = _レビュー.value,
                    isB2bUser = arguments.isIOA,
                    stockStatus = arguments.shoppingCategory?.lowercase(Locale.ROOT) ?: "NA",
                )
            }
            viewModelScope.launch {
                addToCartUseCase.addToCart(params)
            }
        }
    }

    fun openQuestionsAndAnswers() {
        productData.value.data?.let { product ->
            productDetailNavigator.navigateToProductQuestions()
        }
    }

    // Clears the error flag and records the failure in analytics.
    fun dismissWishListError() {
        productData.update { it.copy(isAddedToWishlistError = false) }
        pdpAdobeAnalyticsHandler.trackWishlistAddFailure()
    }

    // Defaults to not tracking, which is what onClose relies on.
    fun dismissWishListSuccess(trackDismiss: Boolean = false) {
        productData.update { it.copy(isAddedToWishlistSuccess = false) }
        if (trackDismiss) {
            pdpAdobeAnalyticsHandler.trackViewWishlist()
        }
    }

    override val signInState get() = authenticationObservable

    override val signInTracker get() = checkoutMetricsDispatcher

    // Clears the success flag without tracking a wishlist view, then continues shopping and tracks
    // that choice.
    fun onClose() {
        dismissWishListSuccess()
        productDetailNavigator.continueShopping()
        pdpAdobeAnalyticsHandler.trackWishlistContinueShopping()
    }

    // Flips fullscreen based on the current value, so two toggles return the overlay to where it
    // started.
    fun toggleOverlay() {
        videoOverlayState.update { it.copy(isFullScreen = !it.isFullScreen) }
    }

    // The player comes from videoPlayerRepository, which is also what releasePlayer and onCleared
    // act on.
    fun createVideoPlayer(context: Context, url: String): ExoPlayer = videoPlayerRepository.preparePlayer(context, url)

    fun getChannelName(): String? = channelUtils.getChannel().displayText

    // Read again on each ProductInfoLinkClick, so a changed setting applies to the next dialog.
    private fun getWebViewUrl(): String = settingsRegistry.getString("url-MQD").toString()

    fun onProductDetailCloseClicked() {
        productDetailNavigator.navigateBack()
    }

}
