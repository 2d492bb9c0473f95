/*
 * Defines the calls a product listing screen makes to report analytics: page loads, search
 * results, filters, sorting, shares, and product or promotion events, plus a save and restore pair
 * for tracking state. NO_OP gives every method an empty body, so a caller can hold a tracker that
 * never reports anything. Its saveState returns CmsAnalyticsMemento.EMPTY rather than null.
 * ProductListingTracker is the implementation that turns these calls into events.
 */
package app.listing.tracking;

import android.os.Parcelable;

import app.detail.model.StatusInfo;
import app.module.ModuleView;
import app.product3.ProductList2;

import java.util.List;

public interface ListingTracker {

    /**
     * Shared do-nothing tracker that ignores every call. restoreState accepts any value because
     * this tracker keeps no state.
     */
    ListingTracker NO_OP = new ListingTracker() {

        @Override
        public void trackPromotionClick(String pageName, String listType, boolean purchaseMode, String slot, int index, String pageSection, String listSection, String campaignId, String moduleName) {
        }

        @Override
        public void onCategorySelected(String category) {
        }

        @Override
        public void trackProductImpressions(List<StatusInfo> productIds, String listType, String pageName) {
        }

        @Override
        public void trackProductClick(String position, String productId, String title, String pageName, String listType, String listId, int tileIndex, ModuleView<?> module, String listSection, String slot, String pageName2, String listId2) {
        }

        @Override
        public void trackFilterApplied() {
        }

        @Override
        public void setSearchTerm(String searchTerm) {

        }

        @Override
        public void trackRefineOpen() {

        }

        @Override
        public void trackPageLoad() {
        }

        @Override
        public void restoreState(Parcelable state) {
        }

        @Override
        public void trackProductView(String position, String productId, String title, String pageName, String listType, String listId, int index, ModuleView<?> parent, String listSection, String slot) {
        }

        @Override
        public void trackAction(String id, String itemName) {
        }

        @Override
        public void trackProductSelect(String position, String productId, String title, String pageName, String listType, String listId, int tileIndex, ModuleView<?> module, String listSection) {
        }

        @Override
        public void trackProductTileClick(String tileName, ModuleView<?> module, int tileIndex, int totalTiles, String listId) {
        }

        @Override
        public Parcelable saveState() {
            // Returns the shared empty memento, so code that saves and later restores state gets a
            // non-null Parcelable even from the no-op tracker.
            return CmsAnalyticsMemento.EMPTY;
        }

        @Override
        public void refreshPage() {
        }

        @Override
        public void onSearchResults(ProductList2 products, boolean searchConstruct, boolean isCategory) {
        }

        @Override
        public void trackShare(String socialNetwork) {
        }

        @Override
        public void setPageType(String pageCategory) {

        }

        @Override
        public void trackSortChanged(String selectedItem) {
        }
    };

    /**
     * ProductListingTracker treats the boolean as a sponsored flag and sends the int as the
     * feature position of the promotion event.
     */
    void trackPromotionClick(String pageName, String listSection, boolean purchaseMode, String slot, int index, String pageSection, String listName, String id, String cmPosition);

    void onCategorySelected(String category);

    void trackProductImpressions(List<StatusInfo> productIds, String listType, String pageName);

    /**
     * ProductListingTracker first sends the same promotion event as trackProductView, then sends a
     * separate click event built from the last two strings.
     */
    void trackProductClick(String position, String productId, String title, String pageName, String listType, String listId, int index, ModuleView<?> module, String listSection, String slot, String pageName2, String listId2);

    void trackFilterApplied();

    void setSearchTerm(String searchTerm);

    void trackRefineOpen();

    void trackPageLoad();

    /**
     * Expects the Parcelable that saveState returned. ProductListingTracker ignores any other
     * type.
     */
    void restoreState(Parcelable state);

    void trackProductView(String position, String productId, String title, String pageName, String listType, String listId, int index, ModuleView<?> module, String listSection, String slot);

    void trackAction(String id, String itemName);

    void trackProductSelect(String position, String productId, String title, String pageName, String listType, String listId, int tileIndex, ModuleView<?> module, String listSection);

    void trackProductTileClick(String tileName, ModuleView<?> module, int tileIndex, int totalTiles, String listId);

    /**
     * Returns a Parcelable snapshot of the tracker's context, so it can outlive the screen and be
     * handed back to restoreState.
     */
    Parcelable saveState();

    /**
     * Forces a page view even for page types that would not otherwise report one.
     */
    void refreshPage();

    /**
     * The first flag decides whether the page view built from the list's search features is
     * forced. The second flag requests the separate search-results event.
     */
    void onSearchResults(ProductList2 products, boolean searchConstruct, boolean useQvcTrackingId);

    void trackShare(String socialNetwork);

    void setPageType(String pageCategory);

    void trackSortChanged(String selectedItem);
}
