package app.di2;

import components.BaseComponent;
import components.ComponentBuilder;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.snpl.fragments.SearchFragment;

/**
 * Screen-scoped component with no extra module in its builder.
 */
@ScreenScope
public interface SearchComponent extends BaseComponent {

    /**
     * Adds no setters, so all bindings come from the base builder.
     */
    interface SearchComponentBuilder extends ComponentBuilder<SearchComponent> {
    }

    /**
     * Injects the search fragment's members.
     */
    void inject(SearchFragment fragment);
}
