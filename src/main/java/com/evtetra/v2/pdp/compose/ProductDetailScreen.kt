/*
 * Builds a product detail page from a list of view states that `renderStrategy` derives from the
 * UI, option and recommendation state. Those states are drawn in a vertically scrolling area, with
 * purchase buttons and an option reminder fixed below it. The list is walked twice. The first pass
 * draws only channel, notice and divider states at full width. The second pass draws every other
 * state inside padding and decides per position whether a spacer follows. Each user interaction
 * becomes a `ProductEvent` handed to `handleUIAction`, some directly and some through the small
 * private `emit` helpers at the end. The laid-out position of the options section is kept in
 * `scrollIndex`, so the reminder can scroll back to it later.
 */
package com.evtetra.v2.pdp.compose

import sections.CallToOrderSection
import sections.ColorSwatchButton
import sections.GroupProductsSection
import sections.OptionSelectionReminder
import sections.ProductDescription
import sections.ProductDetails
import sections.ProductDivider
import sections.ProductHeader
import sections.ProductOptions
import sections.ProductTitle
import sections.PromotionalOffers
import app.binding.QuantitySelector
import sections.QuestionsAndAnswersButton
import sections.ReviewsSection
import sections.SpecialFinancingSection
import pdp.components.PelmeZaAndAddToCartButtonView
import sections.StyleSelector
import sections.WishListButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

import analytics.PageType

import app.binding.ChannelSelector

import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineComposable
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineViewLabel
import com.evtetra.v2.pdp.compose.components.productgallery.ProductGallery

import designsystem.NoticeCard
import designsystem.PrimaryButton

import energylabel.EnergyLabel

import app.productdetail.events.CallToOrderCallClick
import app.productdetail.events.CallToOrderClick
import events.ChannelSelected
import app.productdetail.events.ColorSelected
import events.ColorSwatch
import app.productdetail.events.EasyPayClick
import events.EnergyLabelEvent
import events.HelpEvent
import events.InstallmentsClick
import events.LinkClick
import app.productdetail.events.MediaImageClick
import app.productdetail.events.MediaImageViewed
import events.MediaIndexChanged
import app.productdetail.events.MediaVideoFullScreenToggle
import app.productdetail.events.MediaVideoMuteStateChanged
import app.productdetail.events.MediaVideoPositionChanged
import events.OfferDetailsClick
import app.productdetail.events.OnAddToCartClick
import events.OnLoadMore
import events.OnOptionSelectionReminderClick
import events.OnProductSelected
import events.OnQuantityUpdated
import app.productdetail.events.OnPelmeZaClick
import app.productdetail.events.OnZaldeNexClick
import app.productdetail.events.OnUpdateCartClick
import events.PageIndexEvent
import app.productdetail.events.PriceDetailClick
import app.productdetail.events.ProductEvent
import events.ProductLinkClick
import events.PromotionClick
import events.QuantityDiscountClick
import events.QuestionsAndAnswersClick
import events.ReadReviews
import events.RecommendedProduct
import events.SearchClick
import events.ShareEvent
import events.ShowAll
import app.productdetail.events.SizeGuideClick
import app.productdetail.events.SizeSelected
import events.SpecialFinancingDetails
import events.StyleInfoClick
import events.WishListEvent
import events.WriteReview

import icons.EnergyLabelIcons

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import links.ProductLinks

import colorpicker.SelectedColorChangedEvent as ColorChangedEvent

import app.product5.FeatureFlagsModel
import app.product5.GroupProduct
import app.product5.MediaItem
import model.OptionState
import model.ProductUiState
import model.StyleItem

import androidx.compose.ui.text.font.FontWeight

import price.PriceBlock

import recommendations.RecommendationCarousel
import recommendations.recommendationTitle

import resources.ProductStrings

import sponsored.SponsoredContentView

import theme.Dimens

import app.binding.ProductViewState
import viewstate.RenderStrategy

/**
 * Stateless with respect to the product data: everything shown comes from the parameters, and
 * nothing is changed here except local scroll, channel and spacer state. `showSpinner` swaps the
 * purchase buttons for an update-cart button and hides the quantity selector. `hasVideo` both
 * triggers the bring-into-view effect and gates the option reminder. `getPlayer` is passed
 * unchanged to the gallery.
 */
@Composable
fun ProductDetailScreen(
    modifier: Modifier = Modifier,
    renderStrategy: RenderStrategy,
    uiState: ProductUiState,
    optionState: OptionState,
    relatedItemsState: ProductRecommendationsViewState,
    colorChangedEvent: ColorChangedEvent,
    lockedStyle: StyleItem?,
    hasVideo: Boolean,
    pageTitle: String?,
    featureFlagsModel: FeatureFlagsModel,
    videoUiState: VideoUiState,
    autoPlayVideo: Boolean = false,
    handleUIAction: (ProductEvent) -> Unit,
    getPlayer: (String) -> ExoPlayer,
    showSpinner: Boolean = false,
    isLoading: Boolean
) {
    // Needed because `scrollTo` is a suspend call and the reminder click handler is not a
    // coroutine.
    val coroutineScope = rememberCoroutineScope()
    // The same scroll state drives `verticalScroll`, is added into the recorded options offset,
    // and is the target of the reminder's `scrollTo`, so all three must share this one instance.
    val scrollState = rememberScrollState()
    // Attached only to the options section's modifier, so the effect below scrolls to that
    // section.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Stays null until the options section has been laid out at least once; while null, a reminder
    // click emits its event but does not scroll.
    val scrollIndex = remember { mutableStateOf<Int?>(null) }

    // Keyed on `hasVideo`, so it runs again whenever that flag changes and requests scrolling only
    // when it has turned true.
    LaunchedEffect(hasVideo) {
        if (hasVideo) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // The scrolling column takes `weight(1f)`, so it gets only the height left after the footer
    // buttons and reminder are measured, which keeps those always visible below the content.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Rebuilt only when `uiState`, `optionState` or `relatedItemsState` changes. A change
            // to `renderStrategy` or `featureFlagsModel` alone reuses the cached list.
            val items = remember(uiState, optionState, relatedItemsState) {
                renderStrategy.buildItems(uiState, optionState, relatedItemsState.recommendations, featureFlagsModel)
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // First pass: only `Channels`, `Notice` and `Divider` are drawn here, outside the
                // padded column. Every other state is skipped and left for the second pass.
                for (item in items) {
                    when (item) {
                        is ProductViewState.Channels -> {
                            // If no channel can be chosen for the page title, the selector is not
                            // shown at all.
                            val initialChannel = uiState.selectedChannel(item.channels, pageTitle)
                            if (initialChannel != null) {
                                // Remembered without a key, so it holds the first computed channel
                                // and later changes to `initialChannel` do not reset the user's
                                // choice.
                                val selectedChannel = remember { mutableStateOf(initialChannel) }
                                ChannelSelector(item.channels, selectedChannel.value) { channel ->
                                    if (channel != selectedChannel.value) {
                                        selectedChannel.value = channel
                                        handleUIAction(ChannelSelected(channel))
                                    }
                                }
                            }
                        }

                        // The title is uppercased with `Locale.ROOT` so its case mapping does not
                        // depend on the device language.
                        ProductViewState.Notice -> NoticeCard(
                            Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.noticeVerticalPadding),
                            stringResource(ProductStrings.noticeTitle).uppercase(Locale.ROOT),
                            stringResource(ProductStrings.noticeMessage),
                            stringResource(ProductStrings.noticeFooter)
                        )

                        ProductViewState.Divider -> ProductDivider()

                        else -> Unit
                    }
                }
            }
            // Second pass over the same list, inside content padding. The three states drawn in
            // the first pass fall into the `else` branch here, so they are not drawn twice.
            Column(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    top = Dimens.sectionTopPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.contentPadding
                )
            ) {
                // One flag per list position, initially true for every item but the last. Because
                // it is remembered, a branch that sets it false keeps it false on later
                // recompositions at that position.
                items.forEachIndexed { index, item ->
                    val showSpacer = remember { mutableStateOf(index != items.size - 1) }
                    when (item) {
                        is ProductViewState.Title -> ProductTitle(
                            title = item.title,
                            rating = item.rating,
                            onClick = { handleUIAction(ShareEvent) }
                        )

                        is ProductViewState.Header -> ProductHeader(
                            title = item.title,
                            price = item.price,
                            brand = item.brand,
                            rating = item.rating,
                            onRatingClick = { handleUIAction(ReadReviews) },
                            onOfferDetailsClick = { handleUIAction(OfferDetailsClick(item.productNumber)) },
                            onPriceDetailClick = { handleUIAction(PriceDetailClick(item.productNumber)) },
                            onEasyPayClick = { handleUIAction(EasyPayClick(item.productNumber)) },
                            onInstallmentsClick = { handleUIAction(InstallmentsClick(item.productNumber)) },
                            onPromotionClick = { handleUIAction(OfferDetailsClick(item.productNumber)) },
                            isHighlighted = item.isHighlighted
                        )

                        is ProductViewState.Gallery -> {
                            // An item with an empty media list draws nothing, but its spacer flag
                            // is untouched, so a spacer can still follow it.
                            if (item.mediaItems.isNotEmpty()) {
                                ProductGallery(
                                    mediaItems = item.mediaItems,
                                    colorChangedEvent = colorChangedEvent,
                                    videoState = videoUiState,
                                    playWhenReady = autoPlayVideo,
                                    onPageChanged = { page -> handleUIAction(MediaIndexChanged(page, item.mediaItems)) },
                                    onMediaClicked = { page ->
                                        emitMediaSelectAction(page, item.mediaItems, handleUIAction)
                                    },
                                    onThumbnailSelected = { mediaItem, selected ->
                                        emitMediaToggleAction(mediaItem, selected, handleUIAction)
                                    },
                                    onThumbnailClicked = { handleUIAction(MediaImageViewed(it)) },
                                    onFullScreenToggle = { emitMediaItemAction(handleUIAction) },
                                    onLoadMore = { emitLoadMoreAction(handleUIAction) },
                                    onMediaPositionChanged = { emitTimeAction(it, handleUIAction) },
                                    getPlayer = getPlayer
                                )
                            }
                        }

                        is ProductViewState.GroupProducts -> GroupProductsSection(
                            products = item.products,
                            onProductSelected = { emitProductSelectAction(it, handleUIAction) }
                        )

                        is ProductViewState.SpecialFinancing -> SpecialFinancingSection(
                            value = item.value,
                            label = item.label,
                            onClick = { handleUIAction(SpecialFinancingDetails) }
                        )

                        is ProductViewState.Pricing -> PriceBlock(
                            price = item.price,
                            rating = item.rating,
                            brand = item.brand,
                            onPriceDetailClick = { handleUIAction(PriceDetailClick(item.productNumber)) },
                            onEasyPayClick = { handleUIAction(EasyPayClick(item.productNumber)) },
                            onInstallmentsClick = { handleUIAction(InstallmentsClick(item.productNumber)) },
                            onOfferDetailsClick = { handleUIAction(OfferDetailsClick(item.productNumber)) },
                            onPromotionClick = { handleUIAction(OfferDetailsClick(item.productNumber)) },
                            isHighlighted = item.isHighlighted
                        )

                        is ProductViewState.Options -> {
                            // `onGloballyPositioned` runs after each layout pass, so `scrollIndex`
                            // tracks the section as content above it changes. For example, a
                            // section at y 300 in the root while scrolled by 200 stores 500. That
                            // is the scroll offset the reminder later passes to `scrollTo`.
                            val optionsModifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    // the low 32 bits of the packed offset hold its y value; the
                                    // current scroll is added back so the value does not depend on it
                                    scrollIndex.value =
                                        Float.fromBits((coordinates.positionInRoot().packedValue and 0xffffffffL).toInt()).roundToInt() +
                                            scrollState.value
                                }
                                .bringIntoViewRequester(bringIntoViewRequester)
                            // Read here because `stringResource` is composable and cannot be
                            // called inside the click lambda that uses the title.
                            val sizeGuideTitle = stringResource(ProductStrings.sizeGuideTitle)
                            // When there is no size guide URL, `onSizeGuideClick` receives null
                            // rather than a no-op lambda.
                            val sizeGuideUrl = item.sizeGuideUrl
                            ProductOptions(
                                modifier = optionsModifier,
                                options = item.options,
                                selectionText = item.selectionText,
                                isZaldeNexEnabled = item.isZaldeNexEnabled,
                                onColorSelected = { handleUIAction(ColorSelected(it)) },
                                onSizeSelected = { handleUIAction(SizeSelected(it)) },
                                onSizeGuideClick = sizeGuideUrl?.let { url ->
                                    { emitPromoAction(url, sizeGuideTitle, handleUIAction) }
                                },
                                onZaldeNexClick = { handleUIAction(OnZaldeNexClick) },
                                primaryMessage = item.primaryMessage,
                                hasVideo = hasVideo,
                                secondaryMessage = item.secondaryMessage
                            )
                        }

                        is ProductViewState.Quantity -> {
                            // The quantity selector is hidden while `showSpinner` is true, which
                            // is also when the update-cart button replaces the purchase buttons.
                            if (!showSpinner) {
                                QuantitySelector(
                                    quantity = item.quantity,
                                    maxQuantity = item.maxQuantity,
                                    discountMessage = item.discount?.message,
                                    onDiscountClick = { handleUIAction(QuantityDiscountClick(it)) },
                                    onQuantityChanged = { emitQuantityAction(it, handleUIAction) }
                                )
                            }
                        }

                        is ProductViewState.Details -> ProductDetails(item.content)

                        is ProductViewState.EnergyLabelView -> {
                            // `resourceFor` signals an unknown image with `-1`; in that case no
                            // energy label is drawn, though a spacer may still follow.
                            EnergyLabelIcons.resourceFor(item.energyLabel.imageUrl)
                                .takeIf { it != -1 }
                                ?.let { iconRes ->
                                    EnergyLabel(
                                        iconRes = iconRes,
                                        description = item.energyLabel.description,
                                        onLabelClick = { emitCopyAction(item, handleUIAction) },
                                        onInfoClick = { emitTextAction(item, handleUIAction) }
                                    )
                                }
                        }

                        is ProductViewState.Swatch -> ColorSwatchButton(
                            isSelected = item.isSelected,
                            onClick = { handleUIAction(ColorSwatch(item.color)) }
                        )

                        is ProductViewState.WishList -> WishListButton(
                            onClick = { handleUIAction(WishListEvent) }
                        )

                        is ProductViewState.Promotions -> PromotionalOffers(
                            promotions = item.promotions,
                            onPromotionClick = { handleUIAction(PromotionClick(it)) }
                        )

                        is ProductViewState.Styles -> StyleSelector(
                            lockedStyle = lockedStyle,
                            styles = item.styles,
                            onShowAll = { emitShowAllAction(handleUIAction) },
                            onStyleSelected = { handleUIAction(PageIndexEvent(it)) },
                            onStyleInfoClick = { handleUIAction(StyleInfoClick(it)) }
                        )

                        is ProductViewState.Description -> {
                            ProductDescription(item.title, item.body) { handleUIAction(LinkClick(it)) }
                            // sponsored content right below brings its own spacing
                            if (items.size > index + 1 && items[index + 1] is ProductViewState.Sponsored) {
                                showSpacer.value = false
                            }
                        }

                        is ProductViewState.Links -> {
                            ProductLinks(
                                links = item.links,
                                onLinkClick = { handleUIAction(ProductLinkClick(it)) }
                            )
                            // Same rule as for the description: a following sponsored item
                            // supplies its own spacing, so no spacer is added after the links.
                            if (items.size > index + 1 && items[index + 1] is ProductViewState.Sponsored) {
                                showSpacer.value = false
                            }
                        }

                        is ProductViewState.Sponsored -> SponsoredContentView(
                            modifier = Modifier
                                .padding(
                                    horizontal = if (showSpacer.value) Dimens.contentPadding else 0.dp,
                                    vertical = 0.dp
                                )
                                .alpha(0.99f)
                                .clipToBounds(),
                            url = item.url,
                            widgetId = "YOUR_WIDGET_ID",
                            onHide = { showSpacer.value = false }
                        )

                        is ProductViewState.Recommendations -> {
                            // Computed once so the carousel header and the `RecommendedProduct`
                            // event carry the same title.
                            val title = recommendationTitle(item.kind)
                            RecommendationCarousel(
                                items = item.items,
                                title = title,
                                onItemClick = { position, recommendedItem ->
                                    handleUIAction(
                                        RecommendedProduct(recommendedItem, position, item.placement, item.kind, title)
                                    )
                                }
                            )
                        }

                        is ProductViewState.Reviews -> ReviewsSection(
                            summary = item.summary,
                            onReadReviewsClick = { handleUIAction(ReadReviews) },
                            onWriteReviewClick = { handleUIAction(WriteReview) }
                        )

                        is ProductViewState.QuestionsAndAnswers -> QuestionsAndAnswersButton {
                            handleUIAction(QuestionsAndAnswersClick)
                        }

                        is ProductViewState.CallToOrder -> CallToOrderSection(
                            onCallToOrderClick = { handleUIAction(CallToOrderClick) },
                            onCallClick = { handleUIAction(CallToOrderCallClick) },
                            onHelpClick = { handleUIAction(HelpEvent) }
                        )

                        is ProductViewState.Granify -> {
                            // The label combines the product-detail page type with the item's
                            // label and position.
                            GranifyInlineComposable(
                                GranifyInlineViewLabel(PageType.PRODUCTDETAIL.value, item.label, item.position)
                            )
                            // A Granify block is never followed by a spacer.
                            showSpacer.value = false
                        }

                        else -> showSpacer.value = false
                    }
                    // The last-index check stays necessary because the flag's initial value is
                    // remembered per position. An item that becomes last after the list shrinks
                    // could still hold `true`.
                    if (showSpacer.value && index != items.lastIndex) {
                        Spacer(Modifier.height(Dimens.itemSpacing))
                    }
                }
            }
        }
        // Footer choice: the update-cart button takes priority while `showSpinner` is set.
        // Otherwise `renderStrategy` decides whether the two purchase buttons appear; if neither
        // applies, no button is shown.
        if (showSpinner) {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                text = stringResource(ProductStrings.updateCartLabel),
                fontWeight = FontWeight.W500,
                onClick = { handleUIAction(OnUpdateCartClick) }
            )
        } else if (renderStrategy.showsPurchaseButtons(uiState)) {
            PelmeZaAndAddToCartButtonView(
                onPelmeZaButtonClick = { handleUIAction(OnPelmeZaClick) },
                onAddToCartButtonClick = { handleUIAction(OnAddToCartClick) }
            )
        }
        // Shown only while a video is present and loading has finished; it receives both
        // missing-selection flags from `optionState`.
        if (hasVideo && !isLoading) {
            OptionSelectionReminder(
                optionState.isColorSelectionMissing,
                optionState.isSizeSelectionMissing
            ) {
                // `launch` returns at once, so `OnOptionSelectionReminderClick` is emitted before
                // the scroll finishes.
                coroutineScope.launch {
                    scrollIndex.value?.let { scrollState.scrollTo(it) }
                }
                handleUIAction(OnOptionSelectionReminderClick)
            }
        }
    }
}

private fun emitShowAllAction(handleUIAction: (ProductEvent) -> Unit) {
    handleUIAction(ShowAll)
}

/**
 * Sends the size guide URL together with the already resolved title string.
 */
private fun emitPromoAction(
    item: String,
    description: String,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(SizeGuideClick(item, description))
}

/**
 * Carries the whole media list along with the clicked page index, matching what `onPageChanged`
 * sends.
 */
private fun emitMediaSelectAction(
    selectedIndex: Int,
    mediaItemList: List<MediaItem>,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(MediaImageClick(selectedIndex, mediaItemList))
}

/**
 * The thumbnail's selected flag is forwarded as the mute state change for that media item.
 */
private fun emitMediaToggleAction(
    item: MediaItem,
    selected: Boolean,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(MediaVideoMuteStateChanged(item, selected))
}

private fun emitMediaItemAction(
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(MediaVideoFullScreenToggle)
}

private fun emitLoadMoreAction(handleUIAction: (ProductEvent) -> Unit) {
    handleUIAction(OnLoadMore)
}

/**
 * Forwards the player position reported by the gallery unchanged.
 */
private fun emitTimeAction(
    it: Long,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(MediaVideoPositionChanged(it))
}

private fun emitProductSelectAction(
    it: GroupProduct,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(OnProductSelected(it))
}

/**
 * Emits the new quantity chosen in the selector; any limits are applied inside `QuantitySelector`.
 */
private fun emitQuantityAction(
    it: Int,
    handleUIAction: (ProductEvent) -> Unit
) {
    handleUIAction(OnQuantityUpdated(it))
}

/**
 * Sends nothing when the label has no `eulContent`, so tapping the label can be a no-op.
 */
private fun emitCopyAction(
    it: ProductViewState.EnergyLabelView,
    handleUIAction: (ProductEvent) -> Unit
) {
    it.energyLabel.eulContent?.let { content ->
        handleUIAction(
            EnergyLabelEvent(content, it.energyLabel.imageUrl)
        )
    }
}

/**
 * Likewise sends no search when the label has no code; otherwise the code is used as the search
 * term.
 */
private fun emitTextAction(
    it: ProductViewState.EnergyLabelView,
    handleUIAction: (ProductEvent) -> Unit
) {
    it.energyLabel.code?.let { code ->
        handleUIAction(SearchClick(code))
    }
}
