package app.di2;

import components.BaseComponent;
import components.ComponentBuilder;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.snpl.fragments.SearchResultsFragment;

/**
 * Screen-scoped component for search results.
 */
@ScreenScope
public interface SearchResultsComponent extends BaseComponent {
    /**
     * No extra setters beyond the base builder.
     */
    interface SearchResultsComponentBuilder extends ComponentBuilder<SearchResultsComponent> {
    }

    /**
     * Injects the search results fragment's members.
     */
    void inject(SearchResultsFragment fragment);
}
