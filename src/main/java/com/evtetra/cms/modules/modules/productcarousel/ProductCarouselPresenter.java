/*
 * Drives a product carousel module from its DetailInfo. refresh chooses where the products come
 * from and tells the view what to show, and product or header clicks send analytics and
 * navigation. Products come from moduleData.entries when present. Otherwise one of two
 * RecommendationService calls runs on the io scheduler and delivers on the main thread to
 * onRecommendationsLoaded, which stores the result back into entries so a later refresh needs no
 * call. view and moduleData are package fields and must be set before refresh, release or any
 * click. Subscriptions collect in disposables, and onRetry disposes them.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.os.Bundle;

import app.callbacks.ViewCallback;
import app.detail.model.DetailInfo;
import app.detail.model.StatusInfo;
import app.listing.tracking.ListingTracker;
import app.module.styled.StyledButtonModule;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import image.preload.PreloadController;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import carousel.CarouselOptions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import logging.Logger2;

public class ProductCarouselPresenter implements ProductCarouselListener {

    private final ViewCallback navigator;
    /**
     * Holds the in-flight recommendation requests; clear disposes them, so a result that arrives
     * later is never delivered.
     */
    final CompositeDisposable disposables = new CompositeDisposable();
    private final RecommendationService recommendationsUseCase;
    private final PreloadController<StatusInfo> recommendationsCache;
    private final ListingTracker analyticsTracker;

    ProductCarouselView view;
    DetailInfo moduleData;

    public ProductCarouselPresenter(
            ViewCallback navigator,
            ListingTracker analyticsTracker,
            RecommendationService recommendationService,
            PreloadController<StatusInfo> recommendationsCache) {

        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.recommendationsCache = recommendationsCache;
        this.recommendationsUseCase = recommendationService;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public DetailInfo getData() {
        return moduleData;
    }

    @Override
    public void onPageChanged(int position) {
        // count holds the carousel's first visible position. The renderer saves it on unbind and
        // recycle, and release hands it to the preload cache.
        moduleData.count = position;
    }

    @Override
    public void refresh() {
        loadRecommendations();
        loadHeader();
    }

    @Override
    public void reset() {
        recommendationsCache.cancel();
    }

    @Override
    public void release() {
        recommendationsCache.update(moduleData.entries, moduleData.count);
    }

    private String getUpperCasePageName() {
        // Example: header text "Top picks" gives "TOP PICKS"; a null meta or blank header text
        // gives "".
        if (ReferenceCheckerHelper.isNotNull(moduleData.meta) && ReferenceCheckerHelper.hasNonBlankText(moduleData.meta.headerText)) {
            return moduleData.meta.headerText.toUpperCase();
        }
        return "";
    }

    /**
     * Position is 1-based for analytics. For example, a position of 3 is sent as "3", since
     * onProductClick already passes indexOf + 1.
     */
    private Bundle buildAnalyticsBundle(int position) {
        Bundle analytics = new Bundle();
        analytics.putString("SHOPPING_CATEGORY", moduleData.thumbnail);
        analytics.putString("PRODUCT_RECOMMENDATION_ZONE", moduleData.kind);
        analytics.putString("PRODUCT_RECOMMENDATION_POSITION", String.valueOf(position));
        analytics.putString("RELATED_ITEM_REFERRING_PRODUCT", getReferringProductType());
        return analytics;
    }

    private String getReferringProductType() {
        // Example: kind "HP_CAROUSEL" gives "HP" and "CART_RECS" gives "CHECKOUT". A kind
        // containing both gives "HP" because that check comes first, and any other kind gives "".
        if (ReferenceCheckerHelper.isNotNull(moduleData.kind)) {
            if (moduleData.kind.contains("HP"))
                return "HP";
            if (moduleData.kind.contains("CART"))
                return "CHECKOUT";
        }
        return "";
    }

    private Boolean isTargetRecommendation() {
        // True only when flagA is non-null and true and kind is non-null. This selects the first
        // remote source and changes the values sent in analytics.
        return ReferenceCheckerHelper.isNotNull(moduleData.flagA) && moduleData.flagA && ReferenceCheckerHelper.isNotNull(moduleData.kind);
    }

    private boolean isKarteEnabled() {
        return ReferenceCheckerHelper.isNotNull(moduleData.flagC) && moduleData.flagC;
    }

    private void loadRecommendations() {
        // Order of precedence: stored entries win over both remote sources, and the first remote
        // source wins over the cart source when both flags are set. With none of these, the header
        // is hidden.
        if (ReferenceCheckerHelper.isNonEmptyCollection(moduleData.entries)) {
            showRecommendations();
            view.setProducts(moduleData.entries);
        } else if (isTargetRecommendation()) {
            // Errors are only logged, so the view keeps whatever it showed before.
            disposables.add(recommendationsUseCase
                    .retrieveRecommendations(moduleData.kind, moduleData.flagB, moduleData.footer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onRecommendationsLoaded,
                            err -> Logger2.log(err, "Adobe Target Product Recommendations Retrieval Failed.")
                    )
            );
        } else if (isKarteEnabled()) {
            // The placement is chosen from the shopping category in thumbnail.
            // "ORDER_CONFIRMATION_SHOPPING_CATEGORY" maps to "ORDER_CONFIRMATION_RECOMMENDATION",
            // the recently viewed cart category maps to "CART_RECENTLY_VIEWED_ITEMS", and anything
            // else maps to "CART_RECOMMENDATION".
            String placement = "CART_RECOMMENDATION";
            if ("ORDER_CONFIRMATION_SHOPPING_CATEGORY".equals(moduleData.thumbnail)) {
                placement = "ORDER_CONFIRMATION_RECOMMENDATION";
            } else if ("CART_RECENTLY_VIEWED_ITEMS_SHOPPING_CATEGORY".equals(moduleData.thumbnail)) {
                placement = "CART_RECENTLY_VIEWED_ITEMS";
            }
            // Boolean.TRUE.equals treats a null flagB as false.
            disposables.add(this.recommendationsUseCase
                    .retrieveCartRecommendations(Boolean.TRUE.equals(moduleData.flagB), placement)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onRecommendationsLoaded,
                            err -> Logger2.log(err, "Karte Product Recommendations Retrieval Failed.")
                    )
            );
        } else {
            view.hideSeeAll();
        }
    }

    private void loadHeader() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.payload) && ReferenceCheckerHelper.hasNonBlankText(moduleData.payload.label)) {
            view.showHeaderLink(moduleData.payload);
        } else {
            view.hideHeaderLink();
        }
    }

    private void loadTitle() {
        // meta must be non-null here; only showRecommendations calls this, after that check. A
        // title of "undefined", in any letter case, counts as missing.
        if (ReferenceCheckerHelper.hasNonBlankText(moduleData.meta.headerText) && !"undefined".equalsIgnoreCase(moduleData.meta.headerText)) {
            view.setHeader(moduleData.meta.headerText);
            view.applyHeaderStyle(moduleData.meta.headerTextColor, moduleData.meta.headerTextSize);

        } else {
            // With no title, hideSkeleton is called, which hides the header text in the renderer.
            view.hideSkeleton();
        }
    }

    private void loadSubHeader() {
        if (ReferenceCheckerHelper.hasNonBlankText(moduleData.meta.subHeader)) {
            view.setSubHeader(moduleData.meta.subHeader);
        } else {
            // With no subheader, showSkeleton is called, which hides the subheader line in the
            // renderer.
            view.showSkeleton();
        }
    }

    private void showRecommendations() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.meta)) {
            loadTitle();
            loadSubHeader();

            // meta is passed as the CarouselOptions the renderer uses to wire the header click.
            view.bindHeader(moduleData.meta);
        } else {
            view.hideSeeAll();
        }
    }

    @Override
    public void onProductClick(StatusInfo status) {

        // The index is made 1-based for analytics, so the third item gives 3; an item that is not
        // in entries gives 0.
        final int position = moduleData.entries.indexOf(status) + 1;
        final String moduleId = moduleData.url;
        final String moduleHeader = moduleData.caption;
        final String moduleName = moduleData.headline;
        final String productId = status.source.id;
        final String shortDescription = status.source.shortDescription != null ? status.source.shortDescription.toString() : "undefined";
        final String productLabel = status.title;
        final String productBadge = status.message;
        final String sponsorName = "undefined";

        sendImpressionEvent(
                moduleId,
                moduleHeader,
                moduleName,
                productId,
                position,
                shortDescription,
                productLabel,
                productBadge,
                sponsorName
        );

        // The analytics bundle is attached only for the first remote source, and only when the
        // product has an id.
        if (isTargetRecommendation() && status.source.id != null) {
            status.content.extras = buildAnalyticsBundle(position);
        }

        status.content.category = "product recommendations";
        // The category is set before the content is handed to the navigator.
        navigator.setEventListener(status.content);

        // The plain action event is sent only outside the first remote source. A null id or short
        // description is sent as "".
        if (!isTargetRecommendation()) {
            analyticsTracker.trackAction(
                    status.source.id != null ? status.source.id : "",
                    status.source.shortDescription != null ? status.source.shortDescription.toString() : ""
            );
        }
    }

    void onRecommendationsLoaded(List<StatusInfo> contentCards) {
        // An empty result hides the header and leaves entries as they were.
        if (!contentCards.isEmpty()) {
            showRecommendations();
            view.setProducts(contentCards);
            // Example: the order-confirmation category gives zone "order_comf" with section "rec",
            // and the recently viewed cart category gives "cart" with "viewed". Any other category
            // gives "cart" with "rec".
            String zone = "ORDER_CONFIRMATION_SHOPPING_CATEGORY".equals(moduleData.thumbnail)
                    ? "order_comf"
                    : "CART_RECENTLY_VIEWED_ITEMS_SHOPPING_CATEGORY".equals(moduleData.thumbnail)
                    ? "cart"
                    : "cart";
            String section = "ORDER_CONFIRMATION_SHOPPING_CATEGORY".equals(moduleData.thumbnail)
                    ? "rec"
                    : "CART_RECENTLY_VIEWED_ITEMS_SHOPPING_CATEGORY".equals(moduleData.thumbnail)
                    ? "viewed"
                    : "rec";
            analyticsTracker.trackProductImpressions(contentCards, zone, section);
            // Stored after the view update, so a later refresh shows these products without a new
            // request.
            moduleData.entries = contentCards;
        } else {
            view.hideSeeAll();
        }
    }

    @Override
    public void onRetry() {
        disposables.clear();
    }

    void sendPageLoadEvent(String moduleId, String moduleName, String moduleHeader, String productId, int position, String productPosition, String productLabel) {
        // For the first remote source, the upper-cased header, the kind and "RECOMMENDATIONS"
        // replace code, moduleName and moduleHeader.
        analyticsTracker.trackProductView(
                moduleData.moduleType,
                isTargetRecommendation() ? getUpperCasePageName() : moduleData.code,
                moduleId,
                isTargetRecommendation() ? moduleData.kind : moduleName,
                isTargetRecommendation() ? "RECOMMENDATIONS" : moduleHeader,
                productId,
                position,
                view,
                productPosition,
                productLabel);
    }

    void sendImpressionEvent(String moduleId, String moduleName, String moduleHeader, String productId, int position, String productPosition, String productLabel, String productBadge, String productSponsor) {
        analyticsTracker.trackProductClick(
                moduleData.moduleType,
                isTargetRecommendation() ? getUpperCasePageName() : moduleData.code,
                moduleId,
                isTargetRecommendation() ? moduleData.kind : moduleName,
                isTargetRecommendation() ? "RECOMMENDATIONS" : moduleHeader,
                productId,
                position,
                view,
                productPosition,
                productSponsor,
                productLabel,
                productBadge
        );

    }

    @Override
    public void onHeaderClick(CarouselOptions options) {
        // Header clicks carry no product id and a fixed position of 1; navigation follows the
        // analytics call.
        sendPageLoadEvent(options.altText, options.imageUrl, options.linkUrl, null, 1, options.headerText, options.size);
        navigator.setEventListener(options.navigation);
    }

    @Override
    public void onButtonClick(StyledButtonModule style) {
        sendPageLoadEvent(style.altText, style.imageUrl, style.linkUrl, null, 1, style.label, style.size);
        navigator.setEventListener(style.style);
    }
}
