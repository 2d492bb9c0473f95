/*
 * Converts a search response into a Navigation model. When the response has navigation data, its
 * sort options, breadcrumbs, refinements and current state are each converted. Otherwise its
 * suggested keywords become a single refinement, and with neither an empty model is returned. Raw
 * state strings are parsed into NavigationState through the injected NavigationStateConverter, and
 * blank strings give an empty state or null instead. Refinement ids are read as base-36 numbers
 * with a hash-code fallback.
 */
package app.search4;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

import app.soldelio.headers.UrlBuilder;
import app.navigation5.NavigationStateConverter;
import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.model.bo.productlist.Breadcrumbs;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.NavigationBreadcrumb;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.ShowMoreId;
import com.evtetra.common.model.bo.productlist.SortBy;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import com.evtetra.v2.snpl.datalayer.dto.RefinementDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationConverter implements Converter<CssResponse, Navigation> {

    /**
     * Parses raw navigation state strings into NavigationState objects; reached only through
     * toNavigationState and browseStateOrNull, which both skip blank strings.
     */
    private final NavigationStateConverter dataSource;
    private final String countryCode;
    private final UrlBuilder settings;
    private final StringFallback refinementConverter;

    NavigationConverter(
        NavigationStateConverter dataSource,
        @CountrySpecific String countryCode,
        UrlBuilder settings,
        StringFallback refinementConverter) {
        super();
        this.dataSource = dataSource;
        this.countryCode = countryCode;
        this.settings = settings;
        this.refinementConverter = refinementConverter;
    }

    /**
     * Uses the display name when it has non-blank text, else the refinement name, and turns
     * underscores into spaces, so a crumb with a blank display name and refinement name "new_in"
     * is labelled "new in".
     */
    private String selectedCrumbLabel(final com.evtetra.v2.snpl.datalayer.dto.SelectedBreadcrumb b) {
        String d = hasNonBlankText(b.displayName) ? b.displayName : b.refinementName;
        return d.replace("_", " ");
    }

    /**
     * Reads the id as a base-36 number, so "z" gives 35 and "10" gives 36; any exception falls
     * back to the string's hash code, or to 0 when isNotNull rejects the string.
     */
    private long parseRefinementId(final String s) {
        try {
            return Long.valueOf(s, 36);
        } catch (Exception e) {
            return isNotNull(s) ? s.hashCode() : 0L;
        }
    }

    private Navigation convertNavigation(final com.evtetra.v2.snpl.datalayer.dto.Navigation n, boolean enableContentRefinements) {
        List<SortBy> sortBy = convertSortBy(n.sortBy);
        Breadcrumbs b = convertBreadcrumbs(n.breadcrumbs);
        List<Refinement> refinements = convertRefinements(filterRefinements(enableContentRefinements, n.refinements));
        String state = n.currentStateBrowse != null ? n.currentStateBrowse : n.currentStateSearch;
        NavigationState currentState = toNavigationState(state);
        return new Navigation(refinements, sortBy, b, currentState);
    }

    /**
     * Builds a model with no sort options, empty breadcrumbs and an empty current state, whose
     * only refinement lists the suggested keywords.
     */
    private Navigation fromSuggestions(final List<String> suggestions) {
        Breadcrumbs b = convertBreadcrumbs(null);
        List<Refinement> refinements = suggestionRefinements(suggestions);
        NavigationState currentState = toNavigationState("");
        return new Navigation(refinements, Collections.EMPTY_LIST, b, currentState);
    }

    /**
     * Maps each value DTO to a RefinementValue; a null list gives the shared immutable empty list,
     * so callers must not add to the result.
     */
    List<RefinementValue> convertRefinementValues(final List<com.evtetra.v2.snpl.datalayer.dto.RefinementValue> values) {
        if (values == null) {
            return Collections.EMPTY_LIST;
        }

        List<RefinementValue> list = new ArrayList<>(values.size());

        for (com.evtetra.v2.snpl.datalayer.dto.RefinementValue value : values) {
            NavigationState browseState = browseStateOrNull(refinementConverter.pickNonNull(value.navigationStateSearch, value.navigationStateBrowse));
            String state = pickNavigationState(value.navigationStateSearch, value.navigationStateBrowse);
            String url = settings.buildUrl(state, countryCode);
            String refinementId = value.refinementId;
            // The numeric id is parsed in base 36 with a hash-code fallback, e.g. "1a" becomes 46.
            list.add(
                new RefinementValue(browseState, url, value.count, value.name, refinementId, parseLongOrHash(refinementId, 36), value.categoryId, value.selected));
        }
        return list;
    }

    /**
     * Each keyword becomes a value with no parsed state, an empty URL, id and category id, count 0
     * and not selected; the numeric id is what parseLongOrHash gives for null. The list must be
     * non-null, which convert checks before reaching here.
     */
    List<RefinementValue> suggestionValues(final List<String> suggestions) {
        List<RefinementValue> list = new ArrayList<>(suggestions.size());
        for (String s : suggestions) {
            NavigationState browseState = browseStateOrNull(null);
            String state = "";
            String url = "";
            String refinementId = "";
            list.add(new RefinementValue(browseState, url, 0, s, refinementId, parseLongOrHash(null, 36), state, false));
        }
        return list;
    }

    /**
     * A null list gives the shared immutable empty list. Each DTO keeps its count, gets its values
     * converted, and has showMoreIds wrapped only when present.
     */
    List<Refinement> convertRefinements(final List<RefinementDTO> refinements) {
        if (refinements == null) {
            return Collections.EMPTY_LIST;
        }

        List<Refinement> list = new ArrayList<>(refinements.size());
        for (RefinementDTO dto : refinements) {
            List<RefinementValue> values = convertRefinementValues(dto.values);
            ShowMoreId smi;
            if (dto.showMoreIds != null) {
                smi = new ShowMoreId(dto.showMoreIds.value);
            } else {
                smi = null;
            }
            String displayName = hasNonBlankText(dto.displayName) ? dto.displayName : hasNonBlankText(dto.name) ? dto.name : "";
            // Boolean.parseBoolean gives true only for "true" in any letter case, so null or any
            // other text means single-select.
            boolean multiSelect = Boolean.parseBoolean(dto.multiSelect);
            int count = dto.count;
            list.add(new Refinement(values, count, displayName, multiSelect, smi));
        }
        return list;
    }

    /**
     * Always yields exactly one refinement, with count 0, a blank name, single-select and no
     * show-more id, even when the keyword list is empty.
     */
    List<Refinement> suggestionRefinements(final List<String> suggestions) {
        List<Refinement> list = new ArrayList<>(suggestions.size());
        List<RefinementValue> values = suggestionValues(suggestions);
        list.add(new Refinement(values, 0, "", false, null));
        return list;
    }

    /**
     * For each crumb, the navigate, parent-remove and remove strings each prefer their browse form
     * over their search form and are parsed, or left null when blank.
     */
    List<SelectedBreadcrumb> convertSelectedCrumbs(final List<com.evtetra.v2.snpl.datalayer.dto.SelectedBreadcrumb> selectedCrumbs) {
        if (selectedCrumbs == null) {
            return Collections.EMPTY_LIST;
        }

        List<SelectedBreadcrumb> list = new ArrayList<>(selectedCrumbs.size());
        for (com.evtetra.v2.snpl.datalayer.dto.SelectedBreadcrumb crumb : selectedCrumbs) {
            final long refinementId = parseRefinementId(crumb.refinementId);
            String browseState = crumb.navigationStateBrowse != null ? crumb.navigationStateBrowse : crumb.navigationStateSearch;
            NavigationState navigationState = browseStateOrNull(browseState);
            String parentCategoryRemoveStateBrowse = crumb.parentCategoryRemoveStateBrowse != null
                ? crumb.parentCategoryRemoveStateBrowse
                : crumb.parentCategoryRemoveStateSearch;
            NavigationState parentCategoryRemoveState = browseStateOrNull(parentCategoryRemoveStateBrowse);
            String removeStateBrowse = crumb.removeStateBrowse != null ? crumb.removeStateBrowse : crumb.removeStateSearch;
            // markCollections gets the raw browse remove string, so a remove state that came from
            // the search string is never relabelled.
            NavigationState removeState = markCollections(browseStateOrNull(removeStateBrowse), crumb.removeStateBrowse);
            list.add(
                new SelectedBreadcrumb(crumb.label, navigationState, parentCategoryRemoveState, crumb.refinementId, refinementId, selectedCrumbLabel(crumb),
                    removeState));
        }
        return list;
    }

    /**
     * A null or empty list gives the shared immutable empty list. Each option's query prefers the
     * browse query and may be relabelled by markCollections. When no option reports itself
     * selected, the first is marked selected: with A and B both unselected, A ends up selected; if
     * B was selected, the list stays as converted.
     */
    List<SortBy> convertSortBy(final List<com.evtetra.v2.snpl.datalayer.dto.SortBy> list) {
        if (!isNonEmptyCollection(list)) {
            return Collections.EMPTY_LIST;
        }

        List<SortBy> sortBy = new ArrayList<>(list.size());
        boolean selected = true;
        for (com.evtetra.v2.snpl.datalayer.dto.SortBy sb : list) {
            String browseKey = sb.getBrowseQuery();
            NavigationState query = markCollections(browseStateOrNull(browseKey == null ? sb.getQuery() : browseKey), sb.getBrowseQuery());
            boolean empty = sb.getSelected();
            sortBy.add(new SortBy(sb.getLabel(), query, sb.getValue(), empty));
            if (empty) {
                selected = false;
            }
        }
        if (selected) {
            // The list is non-empty here because empty input returned early; the first option is
            // replaced by a selected copy rather than changed in place.
            SortBy def = sortBy.remove(0);
            sortBy.add(0, new SortBy(def.label, def.query, def.value, true));
        }
        return sortBy;
    }

    /**
     * Sets the path to "Collections" when the state has a "qtl" parameter and was built from the given browse state.
     */
    NavigationState markCollections(NavigationState result, String browseState) {
        // A null state or null params leaves the state unchanged; because the raw string must
        // equal browseState, a null browseState never matches.
        if (result != null && result.params != null) {
            if (result.params.containsKey("qtl") && result.rawNavigationState != null &&
                result.rawNavigationState.equals(browseState)) {
                result.path = "Collections";
            }
        }
        return result;
    }

    /**
     * A null list gives the shared immutable empty list; with content links enabled the input list
     * itself is returned, otherwise SearchUtils.filter gets a predicate rejecting items named
     * exactly "contentLinks".
     */
    List<RefinementDTO> filterRefinements(boolean enableContentRefinements, final List<RefinementDTO> refinements) {
        if (refinements == null) {
            return Collections.EMPTY_LIST;
        }

        return enableContentRefinements ? refinements : SearchUtils.filter(item -> !("contentLinks".equals(item.name)), refinements);
    }

    /**
     * Search alone is returned as is; when search has a "?", its part before the "?" is put in
     * front of browse, so "/c/shoes?q=1" and "?n=2" give "/c/shoes?n=2"; otherwise browse wins,
     * and with both null the result is empty.
     */
    String pickNavigationState(final String search, final String browse) {
        if (search != null && (browse == null)) {
            return search;
        }
        if (search != null && search.contains("?")) {
            return search.substring(0, search.indexOf('?')) + browse;
        }
        if (browse != null) {
            return browse;
        } else {
            return "";
        }
    }

    /**
     * Parses in the given radix and falls back to the hash code on a format error, e.g. "1a" in
     * base 36 gives 46; gives -1 when isNotNull rejects the string.
     */
    long parseLongOrHash(final String s, final int radix) {
        if (isNotNull(s)) {
            try {
                return Long.parseLong(s, radix);
            } catch (NumberFormatException e) {
                return s.hashCode();
            }
        } else {
            return -1;
        }
    }

    @Override
    public Navigation convert(final CssResponse r) {
        Navigation blankState = new Navigation(Collections.EMPTY_LIST, Collections.EMPTY_LIST, new Breadcrumbs(
            Collections.EMPTY_LIST,
            Collections.EMPTY_LIST), new NavigationState("", Collections.EMPTY_MAP, Collections.EMPTY_LIST, ""));
        if (r.navigation != null) {
            boolean enableContentRefinements = r.displayConfiguration != null ? r.displayConfiguration.enableContentLinks : false;
            return convertNavigation(r.navigation, enableContentRefinements);
        } else if (r.suggestedKeywords != null) {
            return fromSuggestions(r.suggestedKeywords);
        } else {
            return blankState;
        }
    }

    Breadcrumbs convertBreadcrumbs(final com.evtetra.v2.snpl.datalayer.dto.Breadcrumbs breadcrumbs) {
        if (breadcrumbs == null) {
            return new Breadcrumbs(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        }

        List<NavigationBreadcrumb> navigationBreadcrumbs = convertNavigationCrumbs(breadcrumbs.navigationCrumbs);
        List<SelectedBreadcrumb> selectedBreadcrumbs = convertSelectedCrumbs(breadcrumbs.selectedCrumbs);
        return new Breadcrumbs(navigationBreadcrumbs, selectedBreadcrumbs);
    }

    /**
     * Blank input yields an empty state with an empty map and list, never null, unlike
     * browseStateOrNull.
     */
    NavigationState toNavigationState(final String s) {
        if (!hasNonBlankText(s)) {
            return new NavigationState("", Collections.EMPTY_MAP, Collections.EMPTY_LIST, "");
        } else {
            return dataSource.convert(s);
        }
    }

    /**
     * Keeps each crumb's state as a raw string, browse preferred over search, rather than parsing
     * it; a null list gives the shared immutable empty list.
     */
    List<NavigationBreadcrumb> convertNavigationCrumbs(final List<com.evtetra.v2.snpl.datalayer.dto.NavigationBreadcrumb> navigationBreadcrumbs) {
        if (navigationBreadcrumbs == null) {
            return Collections.EMPTY_LIST;
        }

        List<NavigationBreadcrumb> list = new ArrayList<>(navigationBreadcrumbs.size());
        for (com.evtetra.v2.snpl.datalayer.dto.NavigationBreadcrumb d : navigationBreadcrumbs) {
            long refinementId = parseRefinementId(d.refinementId);
            String d1 = d.navigationStateBrowse != null ? d.navigationStateBrowse : d.navigationStateSearch;
            NavigationBreadcrumb crumb = new NavigationBreadcrumb(d.categoryId, d.label, d1, d.refinementId, refinementId);
            list.add(crumb);
        }
        return list;
    }

    /**
     * Parses only non-blank strings and returns null otherwise, so the states it builds may be
     * null.
     */
    NavigationState browseStateOrNull(final String browseState) {
        return hasNonBlankText(browseState) ? dataSource.convert(browseState) : null;
    }
}
