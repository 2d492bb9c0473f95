/*
 * Builds analytics events for a product listing screen from context that setters and callers store
 * in plain fields: category, page label, page type, counts and search details. Each track method
 * reads those fields when it builds its event. Page view requests come from the checkout request
 * builder provider, and click or promotion events come from the event builder provider; both kinds
 * go to the shared event handler. Every page event reads the visit tracker's previous page name
 * before overwriting it, so each event carries the name recorded by the one before. saveState and
 * restoreState copy most fields into and out of a CmsAnalyticsMemento so the context survives a
 * recreated screen.
 */
package app.listing.tracking;

import android.os.Parcelable;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.beacon.BeaconCallEvent;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.RecommendationClickEvent;
import app.analytics.events.RecommendationResultViewEvent;
import app.checkout3.PreviousPageNameProvider;
import app.cms.SoldeLioGenericAnalyticsModel;
import app.detail.model.StatusInfo;
import javax.inject.Provider;
import app.module.ModuleView;
import app.product3.ProductList2;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.ItemPositionProvider;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import devicelayout.DeviceMetricsProvider;

import java.util.ArrayList;
import java.util.List;

@ScreenScope
public class ProductListingTracker implements ListingTracker, SearchLabelSource {

    private final CheckoutEventHandler analyticsTracker;
    String pageName;
    /**
     * Main label of the page. getLabel returns it, and its lowercase form is the page name of most
     * events; click events use 'plp page' when it is null.
     */
    String category;
    String parentCategory;
    /**
     * Sent as the session id of page events. It is set through updatePageLabel and overwritten by
     * sendPageView on every page view it emits.
     */
    String pageLabel;
    int pageNumber;
    int resultCount;
    int itemCount;
    int tileIndex;
    String searchCategory;
    String referrer;
    String productId;
    int searchResultCount;
    String sourcePage;
    String trackingCode;
    String campaignId;
    /**
     * Starts as an empty string, which trackSearchResults sends as 'product'. onCategorySelected
     * sets it to 'home' or 'product'.
     */
    String pageCategory = "";
    String sourceCode;
    /**
     * Decides whether sendPageView reports without a forced refresh, and which step name it sends.
     */
    String pageType;
    String searchTerm;
    String pageSection;
    String marketingChannel;
    String promoCode;
    private final Provider<CheckoutRequestBuilder> pageViewBuilderProvider;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final PreviousPageNameProvider visitTracker;
    /**
     * Gives a module's position on the page. When it is unset, every module is reported at
     * position 1.
     */
    ItemPositionProvider positionCounter;
    /**
     * Category picked through onCategorySelected. sendPageView prefers it over pageType as the
     * page label and sends it as the coupon code.
     */
    private String selectedCategory;


    /**
     * Pipe-separated refinement text. Its first segment decides whether trackFilterApplied reports
     * anything.
     */
    String searchSource;
    String searchSuggestion;


    /**
     * Only the event handler, the two builder providers and the visit tracker are kept. A builder
     * is requested from its provider on each event rather than held.
     */
    public ProductListingTracker(DeviceMetricsProvider contextProvider, CheckoutEventHandler analyticsTracker, QvcAndroidUniqueAppIdProvider idsProvider, Provider<CheckoutRequestBuilder> pageViewBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, PreviousPageNameProvider visitTracker) {
        this.analyticsTracker = analyticsTracker;
        this.pageViewBuilderProvider = pageViewBuilderProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.visitTracker = visitTracker;
    }

    /**
     * Advances the count that page events send as their item count.
     */
    public void incrementPage() {
        pageNumber += 1;
    }

    public void setPageLabel(String pageLabel) {
        updatePageLabel(pageLabel, true);
    }

    /**
     * The first label is always kept. After that, force overwrites it; otherwise a known parent
     * category wins over the argument. Example: with pageLabel 'shoes' and parentCategory 'women',
     * updatePageLabel('boots', false) gives 'women', while updatePageLabel('boots', true) gives
     * 'boots'.
     */
    public void updatePageLabel(String pageLabel, boolean force) {
        if (this.pageLabel == null) {
            this.pageLabel = pageLabel;
        } else if (force) {
            this.pageLabel = pageLabel;
        } else if (parentCategory != null) {
            this.pageLabel = parentCategory;
        } else {
            this.pageLabel = pageLabel;
        }
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setMarketingChannel(String marketingChannel) {
        this.marketingChannel = marketingChannel;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCampaignId(String id) {
        this.campaignId = id;
    }

    public void setSourceCode(String code) {
        this.sourceCode = code;
    }

    public void setPageNumber(int numberOfPagesVisited) {
        pageNumber = numberOfPagesVisited;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so count must be
     * a plain decimal integer such as '24'.
     */
    public void setItemCount(String count) {
        itemCount = Integer.parseInt(count);
    }

    public void setPositionCounter(ItemPositionProvider positionCounter) {
        this.positionCounter = positionCounter;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setCategory(String category) {
        updateCategory(category, true);
    }

    /**
     * Follows the same rule as updatePageLabel, with pageName as the fallback. An unset category
     * takes the argument and force replaces it; otherwise a known pageName is stored instead of
     * the argument.
     */
    public void updateCategory(String category, boolean force) {
        if (this.category == null) {
            this.category = category;
        } else if (force) {
            this.category = category;
        } else if (pageName != null) {
            this.category = pageName;
        } else {
            this.category = category;
        }
    }

    public void setPromoCode(String code) {
        promoCode = code;
    }

    public void setSearchSource(String source) {
        searchSource = source;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setSearchSuggestion(String suggestion) {
        searchSuggestion = suggestion;
    }

    public void setPageSection(String section) {
        pageSection = section;
    }

    public void setPageCategory(String pageCategory) {
        this.pageCategory = pageCategory;
    }

    public String getPageType(){
        return pageType;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setSearchResultCount(int searchResultCount) {
        this.searchResultCount = searchResultCount;
    }


    @Override
    public String getLabel() {
        // Never null, so callers lowercase it and prefix it into page ids without checks.
        return category == null ? "" : category;
    }


    public void setTileIndex(int tileIndex) {
        this.tileIndex = tileIndex;
    }


    // Splits the cm_sp parameter of a link into its parts
    private static String[] getSponsoredValues(String productLink) {
        // Three 'undefined' entries, so callers that need more than two parts still fill their
        // link fields when the link has no sponsor data.
        String[] noData = new String[]{"undefined", "undefined", "undefined"};
        if (!productLink.contains("cm_sp=")) {
            return noData;
        }
        // Everything after the first 'cm_sp=' is kept, including any later query text, so the last
        // part can carry trailing parameters.
        String cmSp = productLink.split("cm_sp=")[1];

        // Example: '...cm_sp=a-_-b-_-c' yields ['a', 'b', 'c']. 'a-_-b' yields two parts, which
        // callers skip. A value without '-_-' yields the three 'undefined' entries.
        return cmSp.contains("-_-") ? cmSp.split("-_-") : noData;
    }

    @Override
    public void trackPromotionClick(String moduleName, String detail, boolean isSponsored, String section, int index, String listId, String title, String overrideId, String pageName) {
        // The override id is the builder's first argument, and a blank pageName falls back to
        // 'PRODUCT'. The resulting URL is parsed for sponsor parts and also sent whole as the page
        // language.
        final RecommendationUrlBuilder recommendationUrlBuilder = new RecommendationUrlBuilder(overrideId, defaultIfBlank(pageName, "PRODUCT"));
        final String recommendationUrl = recommendationUrlBuilder
                .setPageName(moduleName)
                .setQuery(detail)
                .setSponsored(isSponsored)
                .setSection(section)
                .setIndex(index)
                .setListType(listId)
                .setSlot(title)
                .toUrl();
        String[] sponsorValues = getSponsoredValues(recommendationUrl);
        AdobeAnalyticsBuilder adobeAnalyticsBuilder = eventBuilderProvider.get();
        // Guards cm_sp values that split into fewer than three parts. In that case the link
        // category, section and name are left unset.
        if (sponsorValues.length > 2) {
            adobeAnalyticsBuilder
                    .setLinkCategory(defaultIfBlank(sponsorValues[0], "undefined"))
                    .setLinkSection(defaultIfBlank(sponsorValues[1], "undefined"))
                    .setLinkName(defaultIfBlank(sponsorValues[2], "undefined"));
        }
        // Page id and page name come from getLabel rather than from the arguments. The order id is
        // the stored pageSection field.
        AnalyticsEvent analyticsEvent = adobeAnalyticsBuilder
                .setPageLanguage(recommendationUrl)
                .setPageId("APP|ANDROID|" + getLabel())
                .setPageName(getLabel())
                .setPageTitle(defaultIfBlank(title, "undefined"))
                .setModuleName(defaultIfBlank(overrideId, "undefined"))
                .setModuleDetail(defaultIfBlank(moduleName, "undefined"))
                .setCampaignId(defaultIfBlank(pageName, "undefined"))
                .setFeaturePosition(String.valueOf(index))
                .setEvent("sitePromotion")
                .setOrderId(pageSection)
                .build();

        analyticsTracker.handle(analyticsEvent);
    }

    private String defaultIfBlank(String str, String defaultStr) {
        return ReferenceCheckerHelper.isBlank(str) ? defaultStr : str;
    }

    @Override
    public void onCategorySelected(String category) {
        // The match ignores case, so 'Home' also selects the home page category. Anything else,
        // including null, becomes 'product'.
        if ("home".equalsIgnoreCase(category)) {
            setPageCategory("home");
        } else {
            setPageCategory("product");
        }
        // Stored before the forced page view, because sendPageView reads it for the page label and
        // coupon code.
        selectedCategory = category;
        sendPageView(true, null);
    }

    @Override
    public void trackProductImpressions(List<StatusInfo> counter, String listId, String categoryName) {
        List<String> products = new ArrayList<>();
        // Nothing is sent unless the list has entries.
        if (ReferenceCheckerHelper.isNonEmptyCollection(counter)) {
            for (StatusInfo entry : counter) {
                products.add(entry.source.id);
            }
            // Title and message come from the first entry only, with null replaced by an empty
            // string. Ids are collected from every entry in list order.
            String message = counter.get(0).message;
            String title = counter.get(0).title;
            title = ReferenceCheckerHelper.isNotNull(title) ? title : "";
            message = ReferenceCheckerHelper.isNotNull(message) ? message : "";
            RecommendationResultViewEvent event = new RecommendationResultViewEvent(title, message, products, "", listId, categoryName);
            analyticsTracker.handle(event);
        }
    }

    public void setSourcePage(String page) {
        sourcePage = page;
    }

    /**
     * split takes a regex, hence the escaped pipe. Example: 'color:red|size:m' gives 'color:red'.
     * '|' splits to an empty array, so the result is ''.
     */
    private String firstValue(String str) {
        String[] parts = str.split("\\|");
        if (parts.length > 0) {
            return parts[0];
        }
        return "";
    }

    @Override
    public void trackProductClick(String position, String productId, String title, String pageName, String listId, String index, int listType, ModuleView<?> addToBagOrCheckoutClickListener, String slot, String itemDetail, String itemPosition, String itemId) {
        // Sends two events in order: first the promotion event that trackProductView builds from
        // the first ten arguments, then a click event.
        trackProductView(position, productId, title, pageName, listId, index, listType, addToBagOrCheckoutClickListener, slot, itemDetail);

        // A null position or id becomes an empty string, while a null index string becomes
        // 'undefined'.
        RecommendationClickEvent recommendationResultClickEvent = new RecommendationClickEvent(ReferenceCheckerHelper.isNotNull(itemPosition) ? itemPosition : "", ReferenceCheckerHelper.isNotNull(itemId) ? itemId : "", ReferenceCheckerHelper.isNotNull(index) ? index : "undefined", listType);
        analyticsTracker.handle(recommendationResultClickEvent);
    }

    @Override
    public void trackFilterApplied() {
        // The event is sent only when the first pipe-separated segment of searchSource has text.
        // The page name falls back to 'plp page' when no category is set.
        String tagId = firstValue(ReferenceCheckerHelper.valueOrEmpty(searchSource));
        if (ReferenceCheckerHelper.hasText(tagId)) {
            analyticsTracker.handle(eventBuilderProvider.get()
                    .setPageName(category != null ? category.toLowerCase() : "plp page")
                    .setEvent("filterApplied")
                    .setPageLanguage(String.format("product-listing-dynamic-search-_-%s-_-%s", "product_listing_nav", tagId))
                    .setLinkCategory("product list")
                    .setLinkSection("product list")
                    .setProductRefinement(searchSource != null ? searchSource.toLowerCase() : "")
                    .setSearchType(searchSuggestion != null ? searchSuggestion : "")
                    .setLinkName("filter & sort")
                    .setLinkType("btn")
                    .setPageTitle("")
                    .setPageNumber(128)
                    .setSearchResultCount(referrer != null ? referrer : "")
                    .build());
        }
    }

    @Override
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public void trackRefineOpen() {
        // Always sent, unlike filter events.
        analyticsTracker.handle(eventBuilderProvider.get()
                .setPageName(category != null ? category.toLowerCase() : "plp page")
                .setPageLanguage(String.format("product_listing-_-%s-_-%s", "refine", "open"))
                .setLinkCategory("filter & sort")
                .setLinkSection("filter & sort")
                .setLinkName("filter & sort")
                .setLinkType("btn")
                .setPageTitle("")
                .setPageNumber(128)
                .build());
    }

    @Override
    public void trackPageLoad() {
        sendPageView(false, null);
        sendRegularPageLoad();
    }

    protected void sendPageView(boolean refreshPage, String displayMessage) {
        // Without a refresh, only collection listings report a page view
        if (refreshPage || pageType != null && pageType.contains("collection-listing")) {
            // This local copy turns null into '' because a switch on a null String throws
            // NullPointerException. '' then falls to the default branch.
            String pageType = this.pageType == null ? "" : this.pageType;
            String lowerCaseLabel = getLabel().toLowerCase();
            // With a display message, the page is reported as a collection under the 'home' label;
            // for example 'Sale' becomes 'collection:Sale'. Without one, the label comes from
            // selectedCategory or else pageType, and the lowercase label doubles as the message.
            if (ReferenceCheckerHelper.hasNonBlankText(displayMessage)) {
                displayMessage = "collection:" + displayMessage;
                pageLabel = "home";
            } else {
                pageLabel = ReferenceCheckerHelper.hasNonBlankText(selectedCategory) ? selectedCategory : pageType;
                displayMessage = lowerCaseLabel;
            }
            // pageLabel was reassigned above, so getCategoryName here returns the new label. The
            // previous page name is read here, before it is overwritten at the end.
            CheckoutRequestBuilder checkoutRequestBuilder = pageViewBuilderProvider
                    .get()
                    .setShippingMethod(displayMessage)
                    .setOrderId(lowerCaseLabel)
                    .setCouponCode(ReferenceCheckerHelper.isNotNull(selectedCategory) ? selectedCategory : "")
                    .setSessionId(getCategoryName())
                    .setPaymentMethod(visitTracker.getPreviousPageName())
                    .setQuantity(String.valueOf(resultCount))
                    .setItemCount(String.valueOf(pageNumber))
                    .setCartSegment("regularPageLoad")
                    .setBillingCountry(searchSource)
                    .setStatusCode(128);
            // Home pages send pageCategory as the step and replace the billing country with
            // searchResultCount. Category listings send the page type, and search listings send
            // pageCategory. Every other type, '' included, reports 'collection-listing'.
            switch (pageType) {
                case "home":
                    checkoutRequestBuilder.setStepName(pageCategory);
                    checkoutRequestBuilder.setBillingCountry(String.valueOf(searchResultCount));
                    break;
                case "product-listing-category":
                    checkoutRequestBuilder.setStepName(pageType);
                    break;
                case "product-listing-search":
                    checkoutRequestBuilder.setStepName(pageCategory);
                    break;
                default:
                    checkoutRequestBuilder.setStepName("collection-listing");
            }

            analyticsTracker.handle(checkoutRequestBuilder.build());
            // Recorded only after sending, so the event itself carried the earlier page name.
            visitTracker.setPreviousPageName(lowerCaseLabel);
        }
    }

    @Override
    public void restoreState(Parcelable state) {
        // instanceof is false for null and for other Parcelables, so those leave every field
        // unchanged.
        if (state instanceof CmsAnalyticsMemento) {
            applyState((CmsAnalyticsMemento) state);
        }
    }

    @Override
    public void trackProductView(String moduleName, String detail, String campaignId, String source, String listType, String pageSection, int positionCounter, ModuleView<?> module, String pageSubsection, String linkType) {
        // Here moduleName is the builder's first argument and campaignId its second, a different
        // order from trackPromotionClick.
        RecommendationUrlBuilder recommendationUrlBuilder = new RecommendationUrlBuilder(moduleName, campaignId);
        // Example: detail 'hero' and source 'p123' give 'hero|p123'. If either is null, the
        // feature detail is 'undefined'.
        String cmSp = detail != null && source != null ? detail + "|" + source : "undefined";
        // resolvePosition reads the positionCounter field; the int parameter of the same name
        // shadows it only inside this method. The resolved value is sent as the module position,
        // and the int argument as the feature position.
        int index = resolvePosition(module);
        String recommendationUrl = recommendationUrlBuilder
                .setPageName(detail)
                .setPosition(index)
                .setIndex(positionCounter)
                .setSource(source)
                .setListType(listType)
                .setSlot(pageSection)
                .toUrl();
        String[] sponsorValues = getSponsoredValues(recommendationUrl);
        AdobeAnalyticsBuilder adobeAnalyticsBuilder = eventBuilderProvider.get();
        if (sponsorValues.length > 2) {
            adobeAnalyticsBuilder
                    .setLinkCategory(defaultIfBlank(sponsorValues[0], "undefined"))
                    .setLinkSection(defaultIfBlank(sponsorValues[1], "undefined"))
                    .setLinkName(defaultIfBlank(sponsorValues[2], "undefined"));
        }
        // The order id reads the pageSection field through this, because the parameter of the same
        // name is sent as the page title and slot.
        AnalyticsEvent analyticsEvent = adobeAnalyticsBuilder
                .setPageLanguage(recommendationUrl)
                .setPageId("APP|ANDROID|" + getLabel())
                .setPageName(getLabel())
                .setPageTitle(defaultIfBlank(pageSection, "undefined"))
                .setLinkType(defaultIfBlank(linkType, "undefined"))
                .setModuleName(defaultIfBlank(moduleName, "undefined"))
                .setModuleDetail(defaultIfBlank(detail, "undefined"))
                .setCampaignId(defaultIfBlank(campaignId, "undefined"))
                .setPageSubsection(defaultIfBlank(pageSubsection, "undefined"))
                .setFeatureDetail(defaultIfBlank(cmSp, "undefined"))
                .setModulePosition(String.valueOf(index))
                .setFeaturePosition(String.valueOf(positionCounter))
                .setEvent("sitePromotion")
                .setOrderId(this.pageSection)
                .build();

        analyticsTracker.handle(analyticsEvent);
    }

    @Override
    public void trackAction(String id, String itemName) {
        analyticsTracker.handle(new SoldeLioGenericAnalyticsModel.Builder().setItemName(itemName).setCustomerId(id).build());
    }

    @Override
    public void trackProductSelect(String moduleName, String detail, String campaignId, String section, String listId, String pageSection, int positionCounter, ModuleView<?> module, String pageSubsection) {
        // Produces the same event as a product view, with an empty link type.
        trackProductView(moduleName, detail, campaignId, section, listId, pageSection, positionCounter, module, pageSubsection, "");
    }

    @Override
    public void trackProductTileClick(String legalDisclaimerText, ModuleView<?> module, int moduleContents, int indexCounter, String position) {
        AdobeAnalyticsBuilder adobeAnalyticsBuilder = eventBuilderProvider.get();
        // A non-empty stored searchTerm makes the tile click a search result click with search
        // details, and the two int arguments become the search index and result count. Otherwise
        // it is a plain listing click.
        if (searchTerm != null && !searchTerm.isEmpty()) {
            adobeAnalyticsBuilder.setSearchOriginalTerm(searchTerm)
                    .setSearchTerm(searchCategory != null ? searchCategory.toLowerCase() : "")
                    .setSearchCategory("internal search")
                    .setSearchIndex(String.valueOf(moduleContents))
                    .setSearchType(searchSuggestion != null ? searchSuggestion : "")
                    .setFilterValue(position)
                    .setSearchResultCount(String.valueOf(indexCounter))
                    .setLinkType("internal search")
                    .setLinkName("search result click")
                    .setEvent("searchResultClick");
        } else {
            adobeAnalyticsBuilder
                    .setLinkType("btn")
                    .setLinkName("plp result click");
        }
        // These fields are shared by both kinds of tile click. The last argument also goes into
        // the page language; for example, '4' gives 'product_listing-_-product_tile-_-4'.
        adobeAnalyticsBuilder.setPageId(category)
                .setPageName(category != null ? category.toLowerCase() : "plp page")
                .setPageTitle(legalDisclaimerText)
                .setPageNumber(128)
                .setPageLanguage(String.format("product_listing-_-product_tile-_-%s", position))
                .setLinkCategory("plp page")
                .setLinkSection("plp page")
                .build();

        analyticsTracker.handle(adobeAnalyticsBuilder.build());
    }

    @Override
    public Parcelable saveState() {
        // pageCategory, selectedCategory, searchSource, searchSuggestion and positionCounter are
        // not saved, so a restored tracker keeps whatever values it already had for them.
        return buildState();
    }

    @Override
    public void refreshPage() {
        // Forced page view without a display message, reported for any page type.
        sendPageView(true, null);
    }

    @Override
    public void onSearchResults(ProductList2 products, boolean searchConstruct, boolean useQvcTrackingId) {
        // products must not be null because its field is read directly. A missing searchFeatures
        // skips the page view but not the search-results event.
        SearchFeatures searchFeatures = products.searchFeatures;
        if (searchFeatures != null) {
            // searchConstruct acts as the refresh flag, so when it is false only collection
            // listings report.
            sendPageView(searchConstruct, searchFeatures.getDisplayMessage());
        }
        if (useQvcTrackingId) {
            trackSearchResults();
        }
    }

    @Override
    public String getCategoryName() {
        // Returns the raw pageLabel, which may be null. The page events that read the field
        // directly replace null with ''.
        return pageLabel;
    }

    @Override
    public void trackShare(String socialNetwork) {
        BeaconCallEvent beaconTouchPointEvent = new BeaconCallEvent(socialNetwork);
        analyticsTracker.handle(beaconTouchPointEvent);
    }

    @Override
    public void setPageType(String pageCategory) {
        // Drives both the emit condition and the step name in sendPageView.
        pageType = pageCategory;
    }

    @Override
    public void trackSortChanged(String selectedItem) {
        // A null selectedItem becomes an empty link name but shows as 'null' in the page language,
        // because String.format renders null that way.
        analyticsTracker.handle(eventBuilderProvider.get()
                .setPageName(category != null ? category.toLowerCase() : "plp page")
                .setPageLanguage(String.format("product_listing-_-%s-_-%s", "sort", selectedItem))
                .setLinkCategory("product listing")
                .setLinkSection("sort")
                .setLinkName(ReferenceCheckerHelper.valueOrEmpty(selectedItem))
                .setLinkType("btn")
                .setSiteSection("product-listing-dynamic-search")
                .setPageTitle("")
                .setPageNumber(128)
                .build());
    }

    /**
     * Called only from onSearchResults. With a non-empty searchTerm it reports a search completion
     * carrying the search details; otherwise it reports a regular page load. The fields shared by
     * both are added afterwards.
     */
    private void trackSearchResults() {
        String lowerCasePageName = getLabel().toLowerCase();

        CheckoutRequestBuilder requestBuilder = pageViewBuilderProvider
                .get();

        if (searchTerm != null && !searchTerm.isEmpty()) {
            requestBuilder
                    .setCartSegment("searchComplete")
                    .setOrderChannel("internal search")
                    .setFulfillmentCenter(searchSuggestion == null ? "" : searchSuggestion)
                    .setTradeAgreement(searchCategory != null ? searchCategory.toLowerCase() : "")
                    .setBillingCountry(searchSource != null ? searchSource.toLowerCase() : "")
                    .setShippingCountry(String.valueOf(searchResultCount))
                    .setTaxExempt(referrer == null ? "" : referrer)
                    .setFulfillmentType(searchTerm.toLowerCase());
        } else {
            requestBuilder.setCartSegment("regularPageLoad");
        }

        requestBuilder.setStatusCode(128);
        // An empty pageCategory is sent as the step name 'product'.
        requestBuilder
                .setShippingMethod(lowerCasePageName)
                .setOrderId(lowerCasePageName)
                .setDeliveryType(referrer == null ? "" : referrer)
                .setSessionId(pageLabel == null ? "" : pageLabel)
                .setPaymentMethod(visitTracker.getPreviousPageName())
                .setQuantity(String.valueOf(resultCount))
                .setItemCount(String.valueOf(pageNumber))
                .setZipCode(pageSection == null ? "" : pageSection)
                .setCouponCode(sourcePage != null ? sourcePage.toLowerCase() : "")
                .setStepName("".equals(pageCategory) ? "product" : pageCategory);

        analyticsTracker.handle(requestBuilder.build());

        // Updated after sending, as in sendPageView.
        visitTracker.setPreviousPageName(lowerCasePageName);
    }

    /**
     * Unconditional page load used by trackPageLoad. Unlike the other page events, its step name
     * is the lowercase label itself.
     */
    private void sendRegularPageLoad() {
        String lowerCasePageName = getLabel().toLowerCase();

        analyticsTracker.handle(pageViewBuilderProvider.get()
                .setShippingMethod(lowerCasePageName)
                .setOrderId(lowerCasePageName)
                .setCouponCode(sourcePage != null ? sourcePage.toLowerCase() : "")
                .setCartSegment("regularPageLoad")
                .setSessionId(pageLabel == null ? "" : pageLabel)
                .setPaymentMethod(visitTracker.getPreviousPageName())
                .setQuantity(String.valueOf(resultCount))
                .setItemCount(String.valueOf(pageNumber))
                .setStatusCode(128)
                .setZipCode(pageSection != null ? pageSection : "")
                .setStepName(lowerCasePageName)
                .build());

        visitTracker.setPreviousPageName(lowerCasePageName);
    }

    /**
     * Reads back the same 21 fields that buildState writes. The memento getter names differ from
     * the field names, so this pairing defines where each value lands, and a field added to
     * buildState must also be read here.
     */
    private void applyState(CmsAnalyticsMemento memento) {
        pageName = memento.getContentDataPageId();
        category = memento.getPageId();
        parentCategory = memento.getContentDataCategoryId();
        pageLabel = memento.getCategoryId();
        pageNumber = memento.getModuleInstanceNumber();
        resultCount = memento.getSuperModuleInstanceNumber();
        itemCount = memento.getBreadcrumbModule();
        searchCategory = memento.getSearchTerm();
        referrer = memento.getNumberSearchResults();
        productId = memento.getDidYouMeanOffered();
        searchResultCount = memento.getTotalNumberOfRefinements();
        sourcePage = memento.getNDashValue();
        trackingCode = memento.getCustom();
        campaignId = memento.getFeaturedProducts();
        sourceCode = memento.getMetaName();
        pageType = memento.getCategoryType();
        searchTerm = memento.getOriginalSearchTerm();
        pageSection = memento.getShoppingCategory();
        marketingChannel = memento.getContentUrl();
        promoCode = memento.getPageIdOfOpeningPage();
        tileIndex = memento.getViewType();
    }

    private CmsAnalyticsMemento buildState() {
        // The argument order must match the memento constructor and the getter pairing in
        // applyState.
        return new CmsAnalyticsMemento
                (
                        pageName,
                        category,
                        parentCategory,
                        pageLabel,
                        pageNumber,
                        resultCount,
                        itemCount,
                        searchCategory,
                        referrer,
                        productId,
                        searchResultCount,
                        sourcePage,
                        trackingCode,
                        campaignId,
                        sourceCode,
                        pageType,
                        searchTerm,
                        pageSection,
                        marketingChannel,
                        promoCode,
                        tileIndex
                );
    }

    /**
     * Example: a module at index 2 of the provider is position 3. With no provider set, every
     * module is position 1.
     */
    private int resolvePosition(ModuleView<?> module) {
        return ReferenceCheckerHelper.isNotNull(positionCounter) ? positionCounter.indexOf(module) + 1 : 1;
    }

    /**
     * Returns the same value as getPageType.
     */
    public String getPageTypeName() {
        return pageType;
    }
}
