/*
 * Turns a loaded ProductList2 into the flat list of items shown under the search box. It first
 * creates a refinements section and then a featured-products section, and it keeps only the items
 * of enabled sections, in that order. The navigation listener must be set before buildSections,
 * because each refinement section captures the listener current at build time.
 */
package predictive.search;

import app.converter.ModuleItem;
import app.plp3.PlpModuleListBuilder;
import app.product3.ProductList2;
import abtest.ExperimentConfig;
import refine.LabelFormatter;

import java.util.ArrayList;
import java.util.List;

class PredictiveSectionsBuilder {
    private final int charactersToStart;
    private final String searchTerm;
    private final String brandsTitle;
    private final String categoriesTitle;
    private final ExperimentConfig featureToggles;
    private final LabelFormatter query;
    /**
     * Starts as the no-op EMPTY, so clicks do nothing until the presenter installs a publisher.
     */
    NavigationListener navigationListener = NavigationListener.EMPTY;

    PredictiveSectionsBuilder(final int charactersToStart, String searchTerm, String brandsTitle, String categoriesTitle, final ExperimentConfig abTests, LabelFormatter query) {
        this.charactersToStart = charactersToStart;
        this.query = query;
        this.searchTerm = searchTerm;
        this.brandsTitle = brandsTitle;
        this.categoriesTitle = categoriesTitle;
        featureToggles = abTests;
    }

    private List<ModuleItem> collectItems(final List<PlpModuleListBuilder.Module<ModuleItem>> sections) {
        // Capacity follows the section count, but a section may add several items, so the list can
        // grow beyond it.
        List<ModuleItem> items = new ArrayList(sections.size());
        for (PlpModuleListBuilder.Module<ModuleItem> section : sections) {
            // Disabled sections, such as one with an empty product list, add nothing.
            if (section.isEnabled()) {
                section.addTo(items);
            }
        }
        return items;
    }

    private List<PlpModuleListBuilder.Module<ModuleItem>> createSections(final ProductList2 source, final String term) {
        // source.navigation is read without a check, so a result must carry it. The experiment
        // toggle is read once per section and selects both bold-match refinements and top-level
        // featured products.
        List<PlpModuleListBuilder.Module<ModuleItem>> sections = new ArrayList<>(2);

        // add refinements
        sections.add(new RefinementSection(source.navigation.refinements, term, charactersToStart, navigationListener,
                source.displayConfiguration, brandsTitle, categoriesTitle, featureToggles.isTestEnabled(), query));

        // add Featured items
        sections.add(new FeaturedProductsSection(source.products, term,
                source.displayConfiguration != null ? source.displayConfiguration.featuredProductsTitle : null, searchTerm, featureToggles.isTestEnabled()));
        return sections;
    }

    public List<ModuleItem> buildSections(final ProductList2 source, final String term) {
        List<PlpModuleListBuilder.Module<ModuleItem>> sections = createSections(source, term);
        // A new pair of sections is built on every call, so earlier results leave no state behind.
        return collectItems(sections);
    }

    public void setNavigationListener(final NavigationListener presenter) {
        // Affects only sections built after this call.
        this.navigationListener = presenter;
    }
}
