package util.query;

import app.product3.ProductList2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Breadcrumbs;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.NavigationBreadcrumb;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Tells search results from category pages and picks breadcrumbs for the list screens' titles. A
 * list is a search result when its current navigation state carries a "search-term" parameter (as
 * the search use case sets it).
 */
public class SearchFeatureChecker {

    static final String SEARCH_TERM_PARAM = "search-term";

    @Inject
    public SearchFeatureChecker() {
    }

    public boolean isNavigationEmpty(Navigation navigation) {
        return navigation == null || navigation.breadcrumbs == null;
    }

    public boolean isSearch(ProductList2 productList) {
        Navigation navigation = productList.navigation;
        if (navigation == null || navigation.currentState == null || navigation.currentState.params == null) {
            return false;
        }
        return navigation.currentState.params.containsKey(SEARCH_TERM_PARAM);
    }

    public boolean isSearchResult(ProductList2 productList) {
        return isSearch(productList);
    }

    /**
     * A category page: a navigation state with refinements that is not a search.
     */
    public boolean isCategoryNavigation(Navigation navigation) {
        if (navigation == null || navigation.currentState == null) {
            return false;
        }
        NavigationState state = navigation.currentState;
        boolean search = state.params != null && state.params.containsKey(SEARCH_TERM_PARAM);
        return !search && ReferenceCheckerHelper.isNonEmptyCollection(state.refinements);
    }

    /**
     * The search's own message for the results, else its search term; null without search features.
     */
    public String getErrorMessage(ProductList2 productList) {
        SearchFeatures searchFeatures = productList.searchFeatures;
        if (searchFeatures == null) {
            return null;
        }
        if (ReferenceCheckerHelper.hasNonBlankText(searchFeatures.getDisplayMessage())) {
            return searchFeatures.getDisplayMessage();
        }
        return searchFeatures.getSearchTerm();
    }

    /**
     * Search messaging (a correction, a message or suggestions) is shown when the search sent any.
     */
    public boolean shouldShowMessaging(ProductList2 productList) {
        SearchFeatures searchFeatures = productList.searchFeatures;
        if (searchFeatures == null) {
            return false;
        }
        return ReferenceCheckerHelper.hasNonBlankText(searchFeatures.getAutoCorrection())
                || ReferenceCheckerHelper.hasNonBlankText(searchFeatures.getDisplayMessage())
                || ReferenceCheckerHelper.isNonEmptyCollection(searchFeatures.getSuggestions());
    }

    public boolean hasMatchingCrumb(List<NavigationBreadcrumb> crumbs, NavigationState state) {
        return findMatchingCrumb(crumbs, state) != null;
    }

    public String getMatchingCrumbLabel(Breadcrumbs breadcrumbs, NavigationState state) {
        NavigationBreadcrumb crumb = findMatchingCrumb(breadcrumbs.navigationCrumbs, state);
        return crumb != null ? crumb.label : null;
    }

    /**
     * The first navigation crumb is the root category; null for no crumbs.
     */
    public NavigationBreadcrumb getRootCrumb(List<NavigationBreadcrumb> crumbs) {
        return ReferenceCheckerHelper.isNonEmptyCollection(crumbs) ? crumbs.get(0) : null;
    }

    /**
     * The selected title when there is one, else the root crumb's label.
     */
    public String getCrumbLabel(NavigationBreadcrumb rootCrumb, String selectedTitle) {
        if (selectedTitle != null) {
            return selectedTitle;
        }
        return rootCrumb != null ? rootCrumb.label : null;
    }

    /**
     * The selected crumbs of one refinement, in their order; empty for none.
     */
    public List<SelectedBreadcrumb> filterSelectedCrumbs(List<SelectedBreadcrumb> crumbs, String refinementName) {
        if (crumbs == null) {
            return Collections.emptyList();
        }
        List<SelectedBreadcrumb> result = new ArrayList<>();
        for (SelectedBreadcrumb crumb : crumbs) {
            if (crumb != null && refinementName != null && refinementName.equals(crumb.refinementName)) {
                result.add(crumb);
            }
        }
        return result;
    }

    public List<SelectedBreadcrumb> filterCrumbs(List<SelectedBreadcrumb> crumbs, String refinementName) {
        return filterSelectedCrumbs(crumbs, refinementName);
    }

    /**
     * A root crumb with exactly one selection of each kind.
     */
    public boolean matchesBothWithRoot(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> first, List<SelectedBreadcrumb> second, List<SelectedBreadcrumb> none) {
        return rootCrumb != null && hasOne(first) && hasOne(second);
    }

    /**
     * A root crumb with exactly one selection in the first list and none in the second.
     */
    public boolean matchesSecondaryWithRoot(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> first, List<SelectedBreadcrumb> second, List<SelectedBreadcrumb> none) {
        return rootCrumb != null && hasOne(first) && isNone(second, none);
    }

    /**
     * A root crumb with exactly one selection in the first list and none in the second.
     */
    public boolean matchesPrimaryWithRoot(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> first, List<SelectedBreadcrumb> second, List<SelectedBreadcrumb> none) {
        return rootCrumb != null && hasOne(first) && isNone(second, none);
    }

    private static boolean hasOne(List<SelectedBreadcrumb> crumbs) {
        return crumbs != null && crumbs.size() == 1;
    }

    private static boolean isNone(List<SelectedBreadcrumb> crumbs, List<SelectedBreadcrumb> none) {
        return crumbs == null || crumbs.equals(none);
    }

    private static NavigationBreadcrumb findMatchingCrumb(List<NavigationBreadcrumb> crumbs, NavigationState state) {
        if (crumbs == null || state == null || state.refinements == null) {
            return null;
        }
        for (NavigationBreadcrumb crumb : crumbs) {
            if (crumb != null && crumb.refinementId != null && state.refinements.contains(crumb.refinementId)) {
                return crumb;
            }
        }
        return null;
    }
}
