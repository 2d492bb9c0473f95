/*
 * List section that shows search refinements such as brands or categories. For each refinement
 * that has values it may add a header and then one clickable item per value. In bold mode the item
 * emboldens the text around the typed term; in toggle mode it colours the matched word in a
 * formatted label. Clicking an item calls the stored navigation listener with that value's URL and
 * navigation state.
 */
package predictive.search;

import android.text.Spannable;

import app.converter.ModuleItem;
import item.ListItem;
import app.module.ClickListener;
import app.plp3.PlpModuleListBuilder;
import app.plp5.StringIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.DisplayConfiguration;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import refine.LabelFormatter;

import java.util.ArrayList;
import java.util.List;

public class RefinementSection implements PlpModuleListBuilder.Module {
    private final String query;
    List<Refinement> refinements;
    LabelFormatter labelFormatter;
    SearchTermHighlighter highlighter;
    DisplayConfiguration displayConfiguration;
    private final String brandsFallbackTitle;
    private final String categoriesFallbackTitle;
    private final NavigationListener navigationListener;
    private final Boolean boldMatch;

    RefinementSection(final List<Refinement> refinements, final String term, int color, NavigationListener navigationListener,
                      DisplayConfiguration displayConfiguration, String brandsFallbackTitle, String categoriesFallbackTitle,
                      Boolean boldMatch, LabelFormatter labelFormatter) {
        this.refinements = refinements;
        query = term;
        this.navigationListener = navigationListener;
        this.labelFormatter = labelFormatter;
        this.displayConfiguration = displayConfiguration;
        this.brandsFallbackTitle = brandsFallbackTitle;
        this.categoriesFallbackTitle = categoriesFallbackTitle;
        this.boldMatch = boldMatch;
        // The int constructor argument is used only as the highlight colour.
        this.highlighter = new SearchTermHighlighter(color);
    }

    @Override
    public void addTo(final List list) {
        // add refinements
        for (Refinement refinement : refinements) {
            // Refinements with no values are skipped entirely, with neither a header nor items.
            if (ReferenceCheckerHelper.isNullOrEmptyList(refinement.values)) {
                continue;
            }
            // Names other than Brands and Categories are shown as they are.
            String title = resolveTitle(refinement.name);
            // Headers appear only in toggle mode; boldMatch is unboxed here, so it must not be
            // null.
            if (ReferenceCheckerHelper.hasNonBlankText(title) && !boldMatch) {
                list.add(new ListItem(title, StringIds.TYPE_HEADER, title, title));
            }
            // Each value item carries the resolved title, which its click action later forwards.
            list.addAll(buildValueItems(refinement.values, query, title));
        }
    }

    /**
     * A null or empty refinement list disables the section; individual refinements may still be
     * empty.
     */
    @Override public boolean isEnabled() {
        return refinements != null && !refinements.isEmpty();
    }

    /**
     * Builds one item per value in input order, each with its own click action.
     */
    List<ModuleItem> buildValueItems(final List<RefinementValue> refinements, final String searchTerm, final String section) {
        Spannable name, label;
        int type;
        List<ModuleItem> items = new ArrayList(refinements.size());
        for (RefinementValue value : refinements) {
            NavigationAction action = new NavigationAction(navigationListener, value, searchTerm, section);
            // Bold mode uses the same span for name and label.
            if (boldMatch) {
                type = StringIds.TYPE_SELECTABLE;
                name = highlighter.boldenMatch(value.name, searchTerm);
                label = name;
            } else {
                type = StringIds.TYPE_TOGGLE;
                // The term is lowercased before matching, and the span offsets found in the
                // lowercased name are applied to the formatted label. For the name "Red Shoes" and
                // the term "sho", the match is "shoes" at 4 to 9.
                label = highlighter.highlight(labelFormatter.format(value.name, value.count), value.name, searchTerm.toLowerCase());
                name = label;
            }
            // The display name stands in as the id when a value has no refinement id.
            String id = value.refinementId == null ? value.name : value.refinementId;
            ListItem item = new ListItem(id, type, name, label, boldMatch);
            item.setClickListener(action);
            items.add(item);
        }

        return items;
    }

    public String resolveTitle(String name) {
        // Brands and Categories prefer the display configuration's title and otherwise use the
        // fallback; in those two cases displayConfiguration must be non-null.
        if (name.equals("Brands")) {
            return ReferenceCheckerHelper.isNotNull(displayConfiguration.brandsTitle) ? displayConfiguration.brandsTitle : brandsFallbackTitle;
        } else if (name.equals("Categories")) {
            return ReferenceCheckerHelper.isNotNull(displayConfiguration.categoriesTitle) ? displayConfiguration.categoriesTitle : categoriesFallbackTitle;
        }
        return name;
    }

    /**
     * Click action that keeps the value and section title captured when the item was built.
     */
    private static class NavigationAction implements ClickListener {
        private final NavigationListener navigationListener;
        private final RefinementValue value;
        private final String query;
        private final String title;

        NavigationAction(NavigationListener navigationListener,
                         RefinementValue value, String query, String title) {
            this.navigationListener = navigationListener;
            this.value = value;
            this.query = query;
            this.title = title;
        }

        /**
         * Forwards the value's URL, navigation state and name together with the query and the
         * section title.
         */
        @Override public void onClick() {
            navigationListener.navigate(
                    value.contentNavigationUrl, value.navigationState, query, value.name, title);
        }
    }
}
