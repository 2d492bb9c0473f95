package routing;

import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;

import app.navigation5.UrlBuilder;

/**
 * Turns a nav item into the navigation state that listing screens read (see
 * {@link UrlBuilder#buildUrlOrNull}); null when the item cannot be resolved.
 */
public class NavStateEncoder {

    public String encode(NavItem navItem) {
        return UrlBuilder.buildUrlOrNull(navItem);
    }
}
