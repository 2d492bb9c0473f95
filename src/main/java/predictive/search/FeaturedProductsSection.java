/*
 * One section of the predictive-search list. It is enabled only when it holds at least one
 * product. It then appends a header item followed by a products entry that carries the query and
 * the product count, and isTopLevel chooses between top-level types and plain header types.
 */
package predictive.search;

import item.ListItem;
import app.plp3.PlpModuleListBuilder;
import app.plp5.StringIds;
import app.product3.Product2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

import plp.recommendations.FeaturedProductsArgs;
import brand.BrandModule;

public class FeaturedProductsSection implements PlpModuleListBuilder.Module {
    private final String query;
    List<Product2> items;
    private final String title;
    private final String defaultTitle;
    private final boolean isTopLevel;

    FeaturedProductsSection(List<Product2> items, String query, String subtext, String defaultTitle, boolean isTopLevel) {
        this.items = items;
        this.query = query;
        this.title = subtext;
        this.defaultTitle = defaultTitle;
        this.isTopLevel = isTopLevel;
    }

    @Override
    public void addTo(final List list) {
        // The configured subtext is used when isNotNull accepts it; otherwise the section falls
        // back to defaultTitle.
        String title = ReferenceCheckerHelper.isNotNull(this.title) ? this.title : defaultTitle;
        // Top-level mode pairs a top header with a BrandModule, and the other mode pairs a plain
        // header with FeaturedProductsArgs. Both receive the item count, so 5 products give a
        // count of 5.
        if (isTopLevel) {
            list.add(new ListItem(title, StringIds.TYPE_TOP_HEADER, title, title));
            list.add(new BrandModule(query, items.size()));
        } else {
            list.add(new ListItem(title, StringIds.TYPE_HEADER, title, title));
            list.add(new FeaturedProductsArgs(query, items.size()));
        }
    }

    /**
     * addTo calls items.size(), so callers check this first; a null or empty list disables the
     * section.
     */
    @Override public boolean isEnabled() {
        return items != null && !items.isEmpty();
    }
}
