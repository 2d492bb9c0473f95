package app.search4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.SortBy;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.navigation5.NavigationStateConverter;
import app.soldelio.headers.DefaultUrlBuilder;
import backend.AppApis;

/**
 * The product list's navigation (search results and a category's products), as the product list
 * graph builds its converter: the search service's sort options, current state, crumbs and
 * refinements become the list's navigation.
 */
public class NavigationConverterTest {

    private final NavigationConverter converter = NavigationConverterFactory.newInstance(new NavigationStateConverter(), "jp",
            new DefaultUrlBuilder("https://shop.example/", "https://www.shop.example/"), new DefaultStringFallback());

    private Navigation convert(String json) {
        return converter.convert(AppApis.GSON.fromJson(json, CssResponse.class));
    }

    @Test
    public void withNoSortSelectedTheFirstIsTheDefaultAndASortGoesByItsBrowseQueryElseItsQuery() {
        String sorts = "{\"navigation\":{\"sortBy\":["
                + "{\"value\":\"relevance\",\"query\":\"sort-by=relevance\",\"browseQuery\":\"all?sort-by=relevance\"},"
                + "{\"value\":\"price-asc\",\"query\":\"sort-by=price-asc\"%s}]}}";

        List<SortBy> none = convert(String.format(sorts, "")).sortBy;
        assertTrue(none.get(0).selected);
        assertFalse(none.get(1).selected);
        assertEquals("all?sort-by=relevance", none.get(0).query.rawNavigationState);
        assertEquals("relevance", none.get(0).query.params.get("sort-by"));
        assertEquals("sort-by=price-asc", none.get(1).query.rawNavigationState);

        List<SortBy> chosen = convert(String.format(sorts, ",\"selected\":true")).sortBy;
        assertFalse(chosen.get(0).selected);
        assertTrue(chosen.get(1).selected);
    }

    @Test
    public void theCurrentStateAndACrumbsStatesAreTheBrowseFormsElseTheSearchForms() {
        Navigation browse = convert("{\"navigation\":{\"currentState\":\"all\",\"currentStateJson\":\"kitchen\","
                + "\"breadcrumbs\":{\"selectedCrumbs\":[{\"refinementId\":\"kitchen\",\"refinementName\":\"Top_Brands\",\"label\":\"Kitchen\","
                + "\"navigationState\":\"s-kitchen\",\"navigationStateJson\":\"kitchen\",\"removeState\":\"all\"}]}}}");
        assertEquals("kitchen", browse.currentState.rawNavigationState);
        SelectedBreadcrumb crumb = browse.breadcrumbs.selectedCrumbs.get(0);
        assertEquals("kitchen", crumb.navigationState.rawNavigationState);
        assertEquals("all", crumb.removeState.rawNavigationState);
        // no local name: the refinement's name, its underscores as spaces
        assertEquals("Top Brands", crumb.refinementName);

        Navigation search = convert("{\"navigation\":{\"currentState\":\"all\",\"breadcrumbs\":{\"selectedCrumbs\":["
                + "{\"refinementLocalName\":\"Kitchen_Tools\",\"refinementName\":\"category\",\"navigationState\":\"s-kitchen\"}]}}}");
        assertEquals("all", search.currentState.rawNavigationState);
        assertEquals("s-kitchen", search.breadcrumbs.selectedCrumbs.get(0).navigationState.rawNavigationState);
        assertEquals("Kitchen Tools", search.breadcrumbs.selectedCrumbs.get(0).refinementName);
    }

    @Test
    public void contentLinksAreRefinementsOnlyWhenTheDisplayEnablesThemAndEachRefinementIsNamed() {
        String refinements = "\"navigation\":{\"refinements\":["
                + "{\"name\":\"category\",\"localName\":\"Category\",\"multiSelect\":\"TRUE\"},"
                + "{\"name\":\"contentLinks\",\"localName\":\"Articles\"},"
                + "{\"name\":\"brand\",\"localName\":\" \",\"multiSelect\":\"yes\"}]}";

        List<Refinement> plain = convert("{" + refinements + "}").refinements;
        assertEquals(List.of("Category", "brand"), names(plain));
        assertTrue(plain.get(0).multiSelect);
        assertFalse(plain.get(1).multiSelect);

        List<Refinement> withLinks = convert("{\"displayConfiguration\":{\"enableContentLinks\":true}," + refinements + "}").refinements;
        assertEquals(List.of("Category", "Articles", "brand"), names(withLinks));
    }

    @Test
    public void withoutNavigationTheSuggestedKeywordsAreTheOneRefinementElseTheNavigationIsBlank() {
        Navigation suggested = convert("{\"suggestedKeywords\":[\"kettle\",\"pan\"]}");
        assertEquals(1, suggested.refinements.size());
        List<RefinementValue> values = suggested.refinements.get(0).values;
        assertEquals(2, values.size());
        assertEquals("pan", values.get(1).name);
        assertNull(values.get(1).navigationState);
        assertEquals(-1, values.get(1).id);
        assertTrue(suggested.sortBy.isEmpty());
        assertEquals("", suggested.currentState.rawNavigationState);

        Navigation blank = convert("{}");
        assertTrue(blank.refinements.isEmpty());
        assertTrue(blank.sortBy.isEmpty());
        assertTrue(blank.breadcrumbs.selectedCrumbs.isEmpty());
        assertEquals("", blank.currentState.rawNavigationState);
    }

    private static List<String> names(List<Refinement> refinements) {
        List<String> names = new ArrayList<>();
        for (Refinement refinement : refinements) {
            names.add(refinement.name);
        }
        return names;
    }
}
