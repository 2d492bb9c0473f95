/*
 * Converts search and navigation results into analytics values on a ProductListingTracker. Each
 * callback derives category, page label, search type and code strings from its SearchFeatures,
 * Navigation and flags, plus the page type given at construction, then writes them through tracker
 * setters. Only the public methods call tracker setters; the others compute strings, counts and
 * flags. Besides the constructor's pageType, isDidYouMean and isPredictive also read
 * tracker.getPageType(). handleSearchResponse sets that page type from the response, and
 * trackSearchResults passes null to setPageType as its last step, so the order of those two calls
 * changes which labels are chosen.
 */
package app.listing.tracking;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmpty;

import app.converter.BreadcrumbData;
import app.product3.Product2;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.cms.ItemPositionProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.NavigationBreadcrumb;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchTracker implements SearchEventListener {

    /**
     * Matches "N-" plus the run of ASCII letters and digits after it, which may be empty; for
     * example, find() on "/c/shoes/N-5xqZ?page=2" yields "N-5xqZ".
     */
    Pattern navigationStatePattern = Pattern.compile("N-[a-zA-Z0-9]*");

    private final ProductListingTracker tracker;

    /**
     * Page type from construction. The exact values "Promotion", "Nav", "DidYouMean", "Predictive"
     * and "recent search" select branches, "VOICE" is matched ignoring case in trackSearchResults,
     * and any other value or null falls through to the defaults.
     */
    String pageType;
    /**
     * selectedRefinements calls equals on this against each selected crumb's refinementName, so it
     * must be non-null whenever a non-null selected crumb is present.
     */
    String refinementName;
    /**
     * Used when the features carry no search term, appended unchanged to the CES and did-you-mean
     * categories, and sent as-is through setSearchTerm.
     */
    String query;
    /**
     * Page label that handleSearchResponse uses when the response label is blank.
     */
    String defaultLabel;
    /**
     * When non-blank, handleSearchResponse uses collectionLabel() as the category instead of the
     * response name.
     */
    String collectionName;
    /**
     * Read only by trackNavigationResults; SearchTrackerFactory.get replaces it right after
     * construction through TrackerConfigInjector.
     */
    CmsPresenter config;

    public SearchTracker(ProductListingTracker tracker, String pageType, String refinementName, String query, String label, String collectionName, CmsPresenter cmsPresenter) {
        this.tracker = tracker;
        this.pageType = pageType;
        this.refinementName = refinementName;
        this.query = query;
        this.defaultLabel = label;
        this.collectionName = collectionName;
        this.config = cmsPresenter;
    }

    private String extractNavigationState(String url) {
        // Returns "" without running the matcher when hasNonBlankText rejects the url; otherwise
        // returns the first match, or "" when nothing matches.
        if (!hasNonBlankText(url)) return "";
        Matcher matcher = navigationStatePattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * @return true when the current page is a "Promotion" page
     */
    private boolean isPromotion() {
        return this.pageType != null && this.pageType.equals("Promotion");
    }

    /**
     * "SEARCH RESULTS: " followed by the upper-cased search term.
     */
    private String buildSearchResultsLabel(SearchFeatures features) {
        StringBuilder pageSection = new StringBuilder("SEARCH RESULTS: ");
        // Missing features or a missing term gives "SEARCH RESULTS: UNKOWN"; the term "red boots"
        // gives "SEARCH RESULTS: RED BOOTS", upper-cased in the default locale.
        if (isNull(features) || isNull(features.getSearchTerm())) {
            pageSection.append("UNKOWN");
        } else {
            pageSection.append(features.getSearchTerm().toUpperCase());
        }
        return pageSection.toString();
    }

    String featuredProductsTag(List<Product2> products, int productId) {
        String productIds = null;
        // Returns null, not "", when the count is 0 or below or the product list is empty;
        // trackSearchResults passes the result to setCampaignId.
        if (hasFeaturedProducts(products, productId)) {
            productIds = "FEATURED_PRODUCTS";
        }
        return productIds;
    }

    String navigationStateTag(Navigation navigation) {
        if (isNotNull(navigation) && isNotNull(navigation.currentState)) {
            return extractNavigationState(navigation.currentState.rawNavigationState);
        }
        return "";
    }

    /**
     * @return the navigation state of the redirect url, or else of the current navigation state.
     */
    String searchStateTag(SearchFeatures features, Navigation navigation) {
        // Uses the redirect url when hasSearchState holds; otherwise navigation and
        // navigation.currentState must be non-null, because both are read without checks.
        String url = hasSearchState(features) ? features.getContentRedirectUrl() : navigation.currentState.rawNavigationState;
        return extractNavigationState(url);
    }

    /**
     * refinedSearch wins over the page type. For example, a refined search whose last crumb has
     * categoryId "42" gives "REFINE42", Promotion without crumbs gives "DIRECTCROSSCAT", "Nav"
     * gives "NAV" plus the id (or "NAVUNKOWN" without crumbs), and anything else gives
     * "NAVIGATION". Every branch except the last needs a non-null navigation.
     */
    String navigationTag(Navigation navigation, boolean refinedSearch) {
        String navigationTag;
        if (refinedSearch) {
            if (hasNoNavigationCrumbs(navigation)) {
                navigationTag = "REFINECROSSCAT";
            } else {
                navigationTag = "REFINE" + lastCategoryId(navigation);
            }
        } else if (isPromotion()) {
            if (hasNoNavigationCrumbs(navigation)) {
                navigationTag = "DIRECTCROSSCAT";
            } else {
                navigationTag = "DIRECT" + lastCategoryId(navigation);
            }
        } else if (isNav()) {
            navigationTag = "NAV" + lastCategoryId(navigation);
        } else {
            navigationTag = "NAVIGATION";
        }
        return navigationTag;
    }

    String searchTermLabel(SearchFeatures features) {
        String searchTerm;
        // features must be non-null; a blank term falls back to query through valueOrEmpty.
        if (hasNonBlankText(features.getSearchTerm())) {
            searchTerm = features.getSearchTerm();
        } else {
            searchTerm = ReferenceCheckerHelper.valueOrEmpty(query);
        }
        String autoCorrection = ReferenceCheckerHelper.valueOrEmpty(features.getAutoCorrection());
        String searchCode;
        if (isAutofix(features)) {
            // %1s sets a minimum width of one, not an argument index, so an empty term prints as a
            // single space. The term "shooes" with the correction "shoes" gives "AUTOFIX: SHOOES
            // to SHOES".
            searchCode = String.format("AUTOFIX: %1s to %2s",
                    searchTerm.toUpperCase(), autoCorrection.toUpperCase());
        } else if (isPredictive()) {
            searchCode = searchTerm.toLowerCase();
        } else {
            searchCode = searchTerm.toUpperCase();
        }
        return searchCode;
    }

    String searchTypeLabel(SearchFeatures features, int moduleCount) {
        // Branches are checked in this order, and features must be non-null because isCes reads it
        // first. For example, a "Predictive" page with a token match and no autocorrection gives
        // "guided search", and a plain search with a count of 0 gives "zero search".
        if (isCes(features)) {
            return "CES";
        } else if (isDidYouMean() || (features != null && isAutofix(features))) {
            return "auto fix";
        } else if (isPredictive()) {
            return "guided search";
        } else if (moduleCount == 0) {
            return "zero search";
        }

        return "normal";
    }

    /**
     * @return the first selected crumb, or null when there is none.
     */
    SelectedBreadcrumb getSelectedCrumb(Navigation navigation) {
        if (isNotNull(navigation) &&
                isNotNull(navigation.breadcrumbs) &&
                isNonEmptyCollection(navigation.breadcrumbs.selectedCrumbs)) {
            return navigation.breadcrumbs.selectedCrumbs.get(0);
        }
        return null;
    }

    /**
     * Number of selected crumbs when requested, otherwise 0.
     */
    int countSelectedCrumbs(Navigation navigation, boolean hasSelectedSearchTerm) {
        // navigation must be non-null when the flag is true, because breadcrumbs is read without a
        // check. The size includes null entries, which breadcrumbSummary skips; both callers pass
        // true.
        if (hasSelectedSearchTerm &&
                isNotNull(navigation.breadcrumbs) &&
                isNonEmptyCollection(navigation.breadcrumbs.selectedCrumbs)) {
            return navigation.breadcrumbs.selectedCrumbs.size();
        }
        return 0;
    }

    /**
     * Selected crumbs as "refinementName:label", separated by "|".
     */
    String breadcrumbSummary(Navigation navigation) {
        if (isNotNull(navigation) &&
                isNotNull(navigation.breadcrumbs) &&
                isNonEmptyCollection(navigation.breadcrumbs.selectedCrumbs)) {
            StringBuilder sb = new StringBuilder("");
            // Crumbs lacking a refinement name or a label are skipped; for example, (Color, Red)
            // and (Size, 9) give "Color:Red|Size:9".
            for (SelectedBreadcrumb crumb : navigation.breadcrumbs.selectedCrumbs) {
                if (crumb == null)
                    continue;
                if ((crumb.refinementName != null) && (crumb.label != null)) {
                    sb.append(crumb.refinementName).append(":").append(crumb.label).append("|");
                }
            }
            // Drops the trailing "|". If no crumb qualified, the builder is empty and the method
            // falls through to "".
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        }
        return "";
    }

    boolean hasSearchState(SearchFeatures features) {
        return isNotNull(features) &&
                hasNonBlankText(features.getContentRedirectUrl());
    }

    boolean hasFeaturedProducts(List<Product2> products, int productId) {
        // The int is the same result count that trackSearchResults sends to setItemCount;
        // featuredProductsTag, customTag, voiceCode and searchCode all share this test.
        return productId > 0 && isNonEmptyCollection(products);
    }

    boolean isRecentSearch() {
        return ("recent search").equals(pageType);
    }

    boolean isAutofix(SearchFeatures features) {
        return hasNonBlankText(features.getAutoCorrection());
    }

    boolean isCes(SearchFeatures features) {
        // True only when isTokenMatch() yields FALSE; TRUE or null means not CES. features must be
        // non-null.
        return Boolean.FALSE.equals(features.isTokenMatch());
    }

    boolean hasNoNavigationCrumbs(Navigation navigation) {
        // navigation itself must be non-null; a missing or empty crumb list counts as having no
        // crumbs.
        return navigation.breadcrumbs == null ||
                navigation.breadcrumbs.navigationCrumbs == null ||
                navigation.breadcrumbs.navigationCrumbs.size() <= 0;
    }

    boolean isDidYouMean() {
        // Consults both the constructor's page type and the tracker's current page type, so a page
        // type set by handleSearchResponse also counts.
        return
                ("DidYouMean").equals(pageType) ||
                        ("DidYouMean").equals(tracker.getPageType());
    }

    boolean isNav() {
        return ("Nav").equals(pageType);
    }

    boolean isPredictive() {
        return ("Predictive").equals(pageType) ||
                ("Predictive").equals(tracker.getPageType());
    }

    /**
     * @return true when there is a redirect url, or when there is no search term but a query.
     */
    boolean isRefinedSearch(SearchFeatures features, String query) {
        // && binds tighter than ||, so this needs non-null features and either a non-blank
        // redirect url or an empty term with a non-null query; for example, the term "" with the
        // query "boots" counts as refined.
        return isNotNull(features) &&
                (hasNonBlankText(features.getContentRedirectUrl()) ||
                        isNullOrEmpty(features.getSearchTerm()) &&
                                isNotNull(query));
    }

    @Override
    public void handleSearchResponse(BreadcrumbData breadcrumbResponse) {
        // breadcrumbResponse must be non-null. The response label serves as the parent category
        // and, when non-blank, also as the page label.
        tracker.setPageName(breadcrumbResponse.getName());
        tracker.setCategory(hasNonBlankText(collectionName) ?
                collectionLabel() : breadcrumbResponse.getName());
        tracker.setParentCategory(breadcrumbResponse.getLabel());
        tracker.setPageType(breadcrumbResponse.getPageType());
        tracker.setPageLabel(hasNonBlankText(breadcrumbResponse.getLabel()) ? breadcrumbResponse.getLabel() : defaultLabel);
        tracker.setPageNumber(breadcrumbResponse.getPageNumber());
    }


    @Override
    public void onCmsContent(ItemPositionProvider itemPositionProvider) {
        tracker.setPositionCounter(itemPositionProvider);
    }

    @Override
    public void trackShopPage() {
        tracker.setCategory("shop");
    }

    @Override
    public void trackSearchTerm(String promoCode, String registryCode) {
        // Tile index restarts at 1. promoCode goes to setMarketingChannel and registryCode goes to
        // setPromoCode, so swapping the arguments swaps those fields.
        tracker.setTileIndex(1);
        tracker.setPromoCode(registryCode);
        tracker.setMarketingChannel(promoCode);
    }

    @Override
    public void trackSearchPage() {
        tracker.setCategory("SEARCH");
        tracker.setPageLabel("ASRCH");
    }

    @Override
    public void trackSearchResults(SearchFeatures features, Navigation navigation, List<Product2> products, boolean didYouMeanSearch, int productId, String selectedBreadCrumb, int selectedBreadCrumbIndex, boolean fromContentService, boolean predictive) {
        // All values are derived before any setter runs, so the page-type checks inside the
        // helpers see the tracker page type as it was on entry. The predictive flag fills
        // resultsLabel's fromContentService slot, and countSelectedCrumbs below needs a non-null
        // navigation.
        final String category = resultsLabel(features, navigation, productId, predictive);
        final String searchTermType = searchTypeLabel(features, productId);
        // VOICE is matched ignoring case; didYouMeanSearch fills the fromContentService slot of
        // both voiceCode and searchCode.
        final String fromDestination =
                "VOICE".equalsIgnoreCase(pageType) ?
                        voiceCode(features, navigation, products, productId, didYouMeanSearch) :
                        searchCode(features, navigation, products, productId, didYouMeanSearch, predictive);
        final String label = searchTermLabel(features);
        final String suggestions = suggestionsLabel(features);
        final String fromSource = searchStateTag(features, navigation);
        final String trackingCode = customTag(products, productId);
        final String productIds = featuredProductsTag(products, productId);
        final String filterSource = breadcrumbSummary(navigation);

        int searchResultCount = countSelectedCrumbs(navigation, true);

        tracker.updateCategory(category, didYouMeanSearch);
        tracker.updatePageLabel(fromDestination, didYouMeanSearch);
        tracker.setSearchCategory(label);
        tracker.setSearchTerm(query);
        tracker.setSearchSource(filterSource);
        // The result count is sent as text, so 24 becomes "24".
        tracker.setItemCount(String.valueOf(productId));
        tracker.setProductId(suggestions);
        tracker.setSourcePage(fromSource);
        tracker.setTrackingCode(trackingCode);
        tracker.setCampaignId(productIds);
        tracker.setSearchResultCount(searchResultCount);
        tracker.setPageSection(selectedBreadCrumb);
        tracker.setResultCount(selectedBreadCrumbIndex);
        // The page counter advances once per call, and a second time when fromContentService is
        // true.
        tracker.incrementPage();
        if (fromContentService) {
            tracker.incrementPage();
        }
        if (isCes(features)) {
            tracker.setPageCategory("product-listing-search");
        }

        // A "recent search" page overrides the type that searchTypeLabel chose.
        if (isRecentSearch()) {
            tracker.setSearchSuggestion(("recent search"));
        } else {
            tracker.setSearchSuggestion(searchTermType);
        }
        // Last step: passes null to setPageType, the counterpart of the getPageType that
        // isDidYouMean and isPredictive read on the next call.
        tracker.setPageType(null);
    }

    @Override
    public void trackNavigationPage(String category, String pageLabel) {
        tracker.setCategory(category);
        tracker.setPageLabel(pageLabel);
    }

    @Override
    public void trackNavigationResults(Navigation navigation, boolean didYouMeanSearch, String selectedBreadCrumb, int selectedBreadCrumbIndex, int moduleCount, boolean fromContentService, int selectedBreadCrumbPage) {
        // The category is always built in the non-refined "NAVIGATION:" form, while
        // didYouMeanSearch serves as navigationTag's refinedSearch flag, giving for example
        // "REFINE42".
        String category = navigationPathLabel(navigation, false);
        tracker.setSearchSuggestion(("normal"));
        tracker.setSearchTerm(query);
        // config must be non-null here; a null label is sent as "".
        tracker.setSearchCategory(config.getLabel() != null ? config.getLabel() : "");
        tracker.updateCategory(category, didYouMeanSearch);
        tracker.updatePageLabel(navigationTag(navigation, didYouMeanSearch), didYouMeanSearch);
        final String filterSource = breadcrumbSummary(navigation);
        tracker.setSearchResultCount(countSelectedCrumbs(navigation, true));
        tracker.setSearchSource(filterSource);
        tracker.setSourcePage(navigationStateTag(navigation));
        tracker.setPageSection(selectedBreadCrumb);
        tracker.setResultCount(selectedBreadCrumbIndex);
        // moduleCount becomes the page number, and the last int is sent as the item count text.
        tracker.setPageNumber(moduleCount);
        tracker.setItemCount(String.valueOf(selectedBreadCrumbPage));
        tracker.incrementPage();
        if (fromContentService) {
            tracker.incrementPage();
        }
    }

    @Override
    public void trackBrandsAtoZ(Navigation navigation) {
        // With a selected crumb labelled "Nike" and a last crumb id of "7", the category is
        // "NAVIGATION:NIKE > Brands A to Z" and the label is "BAZ7". The first selected crumb's
        // label also goes to setSourceCode.
        final String category = navigationTitle(navigation);
        final String label = brandsAtoZLabel(navigation);
        final String navigationSource = navigationStateTag(navigation);
        final String navigationDestination = selectedCrumbLabel(navigation);

        tracker.setCategory(category);
        tracker.setPageLabel(label);
        tracker.setPageNumber(0);
        tracker.setSourcePage(navigationSource);
        tracker.setSourceCode(navigationDestination);
    }

    public void trackCartPage() {
        tracker.setCategory("CART".toLowerCase());
    }

    String brandsAtoZLabel(Navigation navigation) {
        // navigation must be non-null; with no crumbs this gives "BAZUNKOWN".
        return "BAZ" + lastCategoryId(navigation);
    }

    String navigationTitle(Navigation navigation) {
        final String label = selectedCrumbLabel(navigation);
        return String.format("NAVIGATION:%1s > Brands A to Z", isNotNull(label) ? label.toUpperCase() : "UNKOWN");
    }

    String joinPipe(List<String> segments) {
        return joinWith(segments, "|");
    }

    /**
     * Puts the separator only between elements: ["a","b","c"] gives "a|b|c", an empty list gives
     * "", and a null element prints as "null".
     */
    String joinWith(List<String> fragments, String separator) {
        StringBuilder pipe = new StringBuilder();
        for (int i = 0; i < fragments.size(); i++) {
            pipe.append(fragments.get(i));
            if (i < fragments.size() - 1) {
                pipe.append(separator);
            }
        }
        return pipe.toString();
    }

    /**
     * @return the label of the collection page.
     */
    String collectionLabel() {
        // collectionName must be non-null; handleSearchResponse calls this only after a non-blank
        // check.
        return "COLLECTION: " + collectionName.toUpperCase();
    }

    String navigationPathLabel(Navigation navigation, boolean refinedSearch) {
        // Crumb labels keep their order, and the refinements are the sorted labels matching
        // refinementName. For example, crumbs Women and Shoes with refinements Red and Blue give
        // "NAVIGATION:Women > Shoes : Blue|Red", with "->" in place of ":" after NAVIGATION when
        // refinedSearch is set. Without crumbs, the " : " is left out.
        List<String> breadcrumbs = navigationCrumbLabels(navigation);
        List<String> refinements = selectedRefinements(navigation);
        StringBuilder sb = new StringBuilder("NAVIGATION");
        if (refinedSearch) {
            sb.append("->");
        } else {
            sb.append(":");
        }
        for (int i = 0; i < breadcrumbs.size(); i++) {
            sb.append(breadcrumbs.get(i));
            if (i < breadcrumbs.size() - 1) {
                sb.append(" > ");
            }
        }
        if (refinements.size() > 0) {
            if (isNonEmptyCollection(breadcrumbs)) {
                sb.append(" : ");
            }
            sb.append(joinPipe(refinements));
        }
        return sb.toString();
    }

    /**
     * Page category for search results; CES, did-you-mean, predictive, zero result, refined and auto-fixed
     * searches are checked in that order.
     */
    String resultsLabel(SearchFeatures features, Navigation navigation, int numberOfProducts, boolean fromContentService) {
        String category;
        // fromContentService receives the predictive flag from trackSearchResults. features must
        // be non-null. The count-0 branch appends the term unchanged and is checked before the
        // refined and autofix branches.
        if (isCes(features)) {
            category = "SEARCH RESULTS: CES RETURNED: " + query;
        } else if (isDidYouMean()) {
            category = "SEARCH RESULTS: " + query;
        } else if (isPredictive()) {
            if (fromContentService) {
                category = buildSearchResultsLabel(features);
            } else {
                category = navigationPathLabel(navigation, false);
            }
        } else if (numberOfProducts == 0) {
            category = "SEARCH RESULTS: NOT FOUND: " + features.getSearchTerm();
        } else if (isRefinedSearch(features, query)) {
            category = navigationPathLabel(navigation, true);
        } else if (isAutofix(features)) {
            // Needs a non-null search term; the term "shooes" with the correction "shoes" gives
            // "SEARCH RESULTS: AUTOFIX: SHOOES to SHOES".
            category = String.format("SEARCH RESULTS: AUTOFIX: %1s to %2s",
                    features.getSearchTerm().toUpperCase(), features.getAutoCorrection().toUpperCase());
        } else {
            category = buildSearchResultsLabel(features);
        }
        return category;
    }

    /**
     * Suggestion names prefixed with "Y | " and separated by "|", or "N" when there are none.
     */
    String suggestionsLabel(SearchFeatures features) {
        if (isNotNull(features) && isNonEmptyCollection(features.getSuggestions())) {
            // The suggestions "boots" and "booties" give "Y | boots|booties"; spaces appear only
            // around the pipe after the Y.
            StringBuilder suggestions = new StringBuilder("Y | ");
            for (int i = 0; i < features.getSuggestions().size(); i++) {
                suggestions.append(features.getSuggestions().get(i).name);
                if (i < features.getSuggestions().size() - 1) {
                    suggestions.append("|");
                }
            }
            return suggestions.toString();
        }
        return "N";
    }

    /**
     * Returns the sorted labels of the selected breadcrumbs whose refinement name matches {@link #refinementName}.
     */
    List<String> selectedRefinements(Navigation navigation) {
        if (isNull(navigation) || isNull(navigation.breadcrumbs) || isNull(navigation.breadcrumbs.selectedCrumbs)) {
            // Missing data returns Collections.emptyList(), which is immutable, so callers must
            // not add to it.
            return Collections.emptyList();
        }
        List<String> refinements = new ArrayList<>();
        for (SelectedBreadcrumb selectedBreadcrumb : navigation.breadcrumbs.selectedCrumbs) {
            if (selectedBreadcrumb == null) continue;
            if (refinementName.equals(selectedBreadcrumb.refinementName)) {
                refinements.add(selectedBreadcrumb.label);
            }
        }
        // Sorted in natural String order, so the joined refinements do not depend on the order in
        // which they were selected.
        Collections.sort(refinements);
        return refinements;
    }

    /**
     * Labels of the navigation breadcrumbs. This doesn't include refinements.
     */
    List<String> navigationCrumbLabels(Navigation navigation) {
        if (isNull(navigation) || isNull(navigation.breadcrumbs) || isNull(navigation.breadcrumbs.navigationCrumbs)) {
            return Collections.emptyList();
        }
        // Keeps the crumb list order, which navigationPathLabel joins with " > ".
        List<String> breadcrumbs = new ArrayList<>(navigation.breadcrumbs.navigationCrumbs.size());
        for (NavigationBreadcrumb navigationBreadcrumb : navigation.breadcrumbs.navigationCrumbs) {
            breadcrumbs.add(navigationBreadcrumb.label);
        }
        return breadcrumbs;
    }

    /**
     * Label of the first selected breadcrumb, or an empty string.
     */
    String selectedCrumbLabel(Navigation navigation) {
        // Never returns null: a missing crumb or a missing label gives "".
        SelectedBreadcrumb selectedCrumb = getSelectedCrumb(navigation);
        String label = "";
        if (isNotNull(selectedCrumb) && isNotNull(selectedCrumb.label)) {
            label = selectedCrumb.label;
        }
        return label;
    }

    /**
     * Category id of the last navigation breadcrumb, or "UNKOWN".
     */
    String lastCategoryId(Navigation navigation) {
        // navigation must be non-null; with crumb ids "10" then "42", this returns "42".
        if (isNotNull(navigation.breadcrumbs) && isNonEmptyCollection(navigation.breadcrumbs.navigationCrumbs)) {
            return navigation.breadcrumbs.navigationCrumbs.get(navigation.breadcrumbs.navigationCrumbs.size() - 1).categoryId;
        }
        return "UNKOWN";
    }

    /**
     * The last boolean receives didYouMeanSearch from trackSearchResults, and the first matching
     * branch wins. For example, with no DidYouMean or Predictive page type, a token match, no
     * autocorrection, the flag false and a count of 0, a non-empty product list gives "VOICE0228C"
     * and an empty one gives "VOICE0228".
     */
    String voiceCode(SearchFeatures features, Navigation navigation,
                     List<Product2> products, int numberOfProducts, boolean fromContentService) {
        String code;
        if (isCes(features)) {
            code = "P0239";
        } else if (isDidYouMean() && isNonEmptyCollection(products)) {
            code = "P0238Z";
        } else if (isDidYouMean()) {
            code = "P0238";
        } else if (isPredictive()) {
            // Predictive pages pick REFINE or PREDICT by the flag, each followed by the last crumb
            // id.
            code = (fromContentService ? "REFINE" : "PREDICT") + lastCategoryId(navigation);
        } else if (fromContentService) {
            code = "P0218";
        } else if (isAutofix(features)) {
            code = "VOICE0239";
        } else if (numberOfProducts == 0 && isNonEmptyCollection(products)) {
            code = "VOICE0228C";
        } else if (numberOfProducts == 0) {
            code = "VOICE0228";
        } else if (isRefinedSearch(features, query)) {
            code = "VOICE" + lastCategoryId(navigation);
        } else if (hasFeaturedProducts(products, numberOfProducts)) {
            code = "VOICE0237";
        } else {
            code = "VOICE0230";
        }
        return code;
    }

    /**
     * Unlike voiceCode, this checks the flag before the predictive page type. For example, on a
     * "Predictive" page with the flag false, predictive true gives "P0240", and predictive false
     * with a last id of "42" gives "PREDICT42".
     */
    String searchCode(SearchFeatures features, Navigation navigation, List<Product2> products, int numberOfProducts, boolean fromContentService, boolean predictive) {
        String code;
        if (isCes(features)) {
            code = "P0239";
        } else if (isDidYouMean()) {
            code = "P0238";
        } else if (fromContentService) {
            if (predictive) {
                code = "P0218";
            } else {
                code = "REFINE" + lastCategoryId(navigation);
            }
        } else if (isPredictive()) {
            if (predictive) {
                code = "P0240";
            } else {
                code = "PREDICT" + lastCategoryId(navigation);
            }

        } else if (isAutofix(features)) {
            code = "P0239";
        } else if (numberOfProducts == 0) {
            code = "P0228";
        } else if (isRefinedSearch(features, query)) {
            code = "SEARCH" + lastCategoryId(navigation);
        } else if (hasFeaturedProducts(products, numberOfProducts)) {
            code = "P0237";
        } else {
            code = "P0230";
        }
        return code;
    }

    String customTag(List<Product2> products, int productId) {
        // Uses the same test as featuredProductsTag and returns "CUSTOM" or null, which
        // trackSearchResults sends to setTrackingCode.
        String trackingCodes = null;
        if (hasFeaturedProducts(products, productId)) {
            trackingCodes = "CUSTOM";
        }
        return trackingCodes;
    }
}
