/*
 * Callback contract that listing screens use to push search, navigation, shop and brand page
 * details into analytics. SearchTracker implements it, and NONE ignores every call so it can stand
 * in where nothing should be tracked.
 */
package app.listing.tracking;

import app.converter.BreadcrumbData;
import app.product3.Product2;
import com.evtetra.cms.ItemPositionProvider;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.SearchFeatures;

import java.util.List;

public interface SearchEventListener {
    /**
     * Stateless shared instance; each method body is empty, so it returns without touching any
     * argument, including nulls.
     */
    SearchEventListener NONE = new SearchEventListener() {
        @Override
        public void handleSearchResponse(BreadcrumbData breadcrumbData) {

        }

        @Override
        public void onCmsContent(ItemPositionProvider provider) {

        }

        @Override
        public void trackShopPage() {

        }

        @Override
        public void trackSearchTerm(String promoCode, String registryCode) {

        }

        @Override
        public void trackSearchPage() {

        }

        @Override
        public void trackSearchResults(SearchFeatures features, Navigation navigation,
                                       List<Product2> products,
                                       boolean didYouMeanSearch, int selectedIndex, String label,
                                       int selectedPageNumber, boolean navigationOnly, boolean refinement) {

        }

        @Override
        public void trackNavigationPage(String category, String pageLabel) {

        }

        @Override
        public void trackNavigationResults(Navigation navigation, boolean didYouMeanSearch, String label, int moduleCount, int selectedIndex, boolean navigationOnly, int selectedPageNumber) {

        }

        @Override
        public void trackBrandsAtoZ(Navigation navigation) {

        }
    };

    void handleSearchResponse(BreadcrumbData breadcrumbResponse);

    void onCmsContent(ItemPositionProvider itemPositionProvider);

    void trackShopPage();

    void trackSearchTerm(String promoCode, String registryCode);

    void trackSearchPage();

    /**
     * Arguments bind by position, not by name. SearchTracker reads the fifth as a result count,
     * where 0 picks the zero-result labels; it reads the last two as the flags for an extra page
     * increment and for predictive labels.
     */
    void trackSearchResults(SearchFeatures features, Navigation navigation,
                            List<Product2> products, boolean didYouMeanSearch, int itemCount,
                            String selectedBreadCrumb, int selectedBreadCrumbIndex,
                            boolean includeValues, boolean predictive);

    void trackNavigationPage(String category, String pageLabel);

    /**
     * The ints come in the order selectedBreadCrumbIndex, then moduleCount. NONE names these
     * positions moduleCount and selectedIndex, and SearchTracker sends the last int to
     * setItemCount as text.
     */
    void trackNavigationResults(Navigation navigation, boolean didYouMeanSearch, String selectedBreadCrumb, int selectedBreadCrumbIndex, int moduleCount, boolean includeValues, int selectedPageNumber);

    void trackBrandsAtoZ(Navigation navigation);
}
