/*
 * Derives a product-list title and an optional page subtitle from the breadcrumbs of a delivered
 * product list, then records both on the supplied CmsPresenter. resolveTitle first lets the
 * SearchFeatureChecker reject empty navigation and search results. It then picks a selected label,
 * a root crumb and the primary and secondary selected crumbs, and walks an ordered chain of cases
 * to choose the title pair. The three package-private match helpers cover the cases where neither
 * a root crumb nor a selected label exists; the checker decides the root-crumb cases.
 */
package app.breadcrumb;

import app.product3.ProductList2;

import com.evtetra.cms.CmsPresenter;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationBreadcrumb;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

import util.query.SearchFeatureChecker;

/**
 * Holds only final injected configuration and keeps no per-call state, so one instance can resolve
 * titles for any number of lists.
 */
public class BreadcrumbTitleResolver implements TitleResolver {
    private final SearchFeatureChecker formatter;
    private final String rootKey;
    private final String primaryCrumbKey;
    private final String secondaryCrumbKey;
    /**
     * Fixed page subtitle used in the three cases that have neither a root crumb nor a selected
     * label.
     */
    private final String subtitle;
    /**
     * String.format pattern that takes the primary label first and the secondary label second.
     */
    private final String combinedTitleFormat;
    /**
     * String.format pattern with one argument, the root crumb label from getCrumbLabel, used only
     * for the page subtitle.
     */
    private final String singleTitleFormat;
    /**
     * Title used only when there is no root crumb, no selected label and no selected-crumb case
     * applies.
     */
    private final String fallbackTitle;

    BreadcrumbTitleResolver(SearchFeatureChecker formatter, String rootKey, String primaryCrumbKey, String secondaryCrumbKey, String subtitle, String combinedTitleFormat, String singleTitleFormat, String fallbackTitle) {
        this.formatter = formatter;
        this.rootKey = rootKey;
        this.primaryCrumbKey = primaryCrumbKey;
        this.secondaryCrumbKey = secondaryCrumbKey;
        this.subtitle = subtitle;
        this.combinedTitleFormat = combinedTitleFormat;
        this.singleTitleFormat = singleTitleFormat;
        this.fallbackTitle = fallbackTitle;
    }

    @Override
    public void resolveTitle(ProductList2 productList, NavigationState navigationState, CmsPresenter logger) {
        // Both early returns leave the logger untouched, so any earlier entry stays as it was.
        if (formatter.isNavigationEmpty(productList.navigation)) {
            return;
        }
        if (formatter.isSearchResult(productList)) {
            return;
        }
        // Selected label: the label of the crumb matching the navigation state, or else the first
        // navigation crumb's label, or null when the crumb list is empty.
        String selectedTitle = null;
        if (formatter.hasMatchingCrumb(productList.navigation.breadcrumbs.navigationCrumbs, navigationState)) {
            selectedTitle = formatter.getMatchingCrumbLabel(productList.navigation.breadcrumbs, navigationState);
        } else if (ReferenceCheckerHelper.isNonEmptyCollection(productList.navigation.breadcrumbs.navigationCrumbs)) {
            selectedTitle = productList.navigation.breadcrumbs.navigationCrumbs.get(0).label;
        }
        NavigationBreadcrumb rootCrumb = formatter.getRootCrumb(productList.navigation.breadcrumbs.navigationCrumbs);
        // Selected crumbs are split by key, and the get(0) calls below rely on the case tests
        // having passed hasSize(…, 1) for the lists they read.
        List<SelectedBreadcrumb> secondaryCrumbs = formatter.filterSelectedCrumbs(productList.navigation.breadcrumbs.selectedCrumbs, secondaryCrumbKey);
        List<SelectedBreadcrumb> primaryCrumbs = formatter.filterSelectedCrumbs(productList.navigation.breadcrumbs.selectedCrumbs, primaryCrumbKey);
        // Empty list passed as the last argument to the checker's root-crumb tests.
        List<SelectedBreadcrumb> emptyCrumbs = Collections.emptyList();
        String finalTitle = null;
        String pageTitle;
        // Order matters: the first three cases all need rootCrumb and selectedTitle to be null,
        // and they split on which selected list passes hasSize(…, 1).
        if (matchesFirstOnly(rootCrumb, selectedTitle, primaryCrumbs, secondaryCrumbs)) {
            finalTitle = primaryCrumbs.get(0).label;
            pageTitle = subtitle;
        } else if (matchesBothSelections(rootCrumb, selectedTitle, primaryCrumbs, secondaryCrumbs)) {
            // Example: with combinedTitleFormat "%s %s" and the labels Red and Large, the title is
            // "Red Large"; the primary label always fills the first slot.
            finalTitle = String.format(combinedTitleFormat, primaryCrumbs.get(0).label, secondaryCrumbs.get(0).label);
            pageTitle = subtitle;
        } else if (matchesFirstOnlyVariant(rootCrumb, selectedTitle, secondaryCrumbs, primaryCrumbs)) {
            // Reached when only the secondary list passes hasSize(…, 1), because
            // matchesFirstOnlyVariant runs the same test as matchesFirstOnly with the two lists
            // swapped.
            finalTitle = secondaryCrumbs.get(0).label;
            pageTitle = subtitle;
        } else if (formatter.matchesBothWithRoot(rootCrumb, selectedTitle, secondaryCrumbs, primaryCrumbs, emptyCrumbs)) {
            // From here on the checker decides the root-crumb cases, and the subtitle is
            // singleTitleFormat applied to the root crumb label.
            finalTitle = String.format(combinedTitleFormat, primaryCrumbs.get(0).label, secondaryCrumbs.get(0).label);
            pageTitle = String.format(singleTitleFormat, formatter.getCrumbLabel(rootCrumb, selectedTitle));
        } else if (formatter.matchesSecondaryWithRoot(rootCrumb, selectedTitle, primaryCrumbs, secondaryCrumbs, emptyCrumbs)) {
            finalTitle = primaryCrumbs.get(0).label;
            pageTitle = String.format(singleTitleFormat, formatter.getCrumbLabel(rootCrumb, selectedTitle));
        } else if (formatter.matchesPrimaryWithRoot(rootCrumb, selectedTitle, secondaryCrumbs, primaryCrumbs, emptyCrumbs)) {
            finalTitle = secondaryCrumbs.get(0).label;
            pageTitle = String.format(singleTitleFormat, formatter.getCrumbLabel(rootCrumb, selectedTitle));
        } else if (ReferenceCheckerHelper.isNotNull(rootCrumb)) {
            // When no crumb case matched, a present root crumb supplies the title through
            // getCrumbLabel and there is no subtitle.
            finalTitle = formatter.getCrumbLabel(rootCrumb, selectedTitle);
            pageTitle = null;
        } else if (ReferenceCheckerHelper.isNotNull(selectedTitle)) {
            finalTitle = selectedTitle;
            pageTitle = null;
        } else if (!ReferenceCheckerHelper.isNull(rootCrumb)) {
            pageTitle = null;
        } else {
            // Reached only when both rootCrumb and selectedTitle are null and no selected-crumb
            // case applied.
            finalTitle = fallbackTitle;
            pageTitle = null;
        }
        // The entry is keyed by the resolver's runtime class, which HeaderPresenter also uses to
        // remove it; a null pageTitle means there is no subtitle.
        logger.addEntryWithText(getClass(), finalTitle, pageTitle);
    }

    boolean matchesFirstOnlyVariant(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> primaryCrumbs, List<SelectedBreadcrumb> secondaryCrumbs) {
        return ReferenceCheckerHelper.isNull(rootCrumb) && ReferenceCheckerHelper.isNull(selectedTitle) && CollectionUtils.hasSize(primaryCrumbs, 1) && !CollectionUtils.hasSize(secondaryCrumbs, 1);
    }

    /**
     * True only when there is no root crumb and no selected label, the primary list passes
     * hasSize(…, 1) and the secondary list does not.
     */
    boolean matchesFirstOnly(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> primaryCrumbs, List<SelectedBreadcrumb> secondaryCrumbs) {
        return ReferenceCheckerHelper.isNull(rootCrumb) && ReferenceCheckerHelper.isNull(selectedTitle) && CollectionUtils.hasSize(primaryCrumbs, 1) && !CollectionUtils.hasSize(secondaryCrumbs, 1);
    }

    /**
     * True when both lists pass hasSize(…, 1), still with no root crumb and no selected label; the
     * title then uses both first labels.
     */
    boolean matchesBothSelections(NavigationBreadcrumb rootCrumb, String selectedTitle, List<SelectedBreadcrumb> primaryCrumbs, List<SelectedBreadcrumb> secondaryCrumbs) {
        return ReferenceCheckerHelper.isNull(rootCrumb) && ReferenceCheckerHelper.isNull(selectedTitle) && CollectionUtils.hasSize(primaryCrumbs, 1) && CollectionUtils.hasSize(secondaryCrumbs, 1);
    }
}
