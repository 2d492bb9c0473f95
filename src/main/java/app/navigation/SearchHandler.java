/*
 * Opens the search results destination resIdB1 with a bundle built from the request: the title,
 * the request URL as the query, the current A/B switch state, and two optional keys copied from
 * the extras. It always returns true and asks for the back stack to be cleared.
 */
package app.navigation;

import android.os.Bundle;

import abtest.Switchable;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.appsettings.SettingsRegistry;
import navigation.NavigationModel;
import navsupport.NavigationArgsFactory;

public class SearchHandler implements NavHandler {

    private final NavigationArgsFactory argsFactory;
    private final NavigationHelper2 navigator;
    private final Switchable plpAbVariant;

    public SearchHandler(SettingsRegistry registry, NavigationArgsFactory argsFactory, NavigationHelper2 navigator, Switchable plpAbVariant) {
        this.argsFactory = argsFactory;
        this.navigator = navigator;
        this.plpAbVariant = plpAbVariant;
    }

    private boolean openSearch(NavigationModel request) {
        Bundle searchArgs = argsFactory.createBundle(request);
        searchArgs.putString("title_arg_name", request.title);
        // The request's url field carries the search query here, not a web address.
        searchArgs.putString("query", request.url);
        // isOn is read per request, so a change to the switch affects the next search without
        // rebuilding the handler.
        searchArgs.putBoolean("plpABVariant", plpAbVariant.isOn());
        // Copied only when the key is present; a key stored with a null value still copies null.
        if (request.extras != null && request.extras.containsKey("categoryType")) {
            searchArgs.putString("categoryType", request.extras.getString("categoryType"));
        }
        if (request.extras != null && request.extras.containsKey("ORIGINAL_SEARCH_TERM")) {
            searchArgs.putString("ORIGINAL_SEARCH_TERM", request.extras.getString("ORIGINAL_SEARCH_TERM"));
        }
        navigator.navigateTo(ResourceIdsPrimary2.resIdB1, searchArgs, true);
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return true;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return openSearch(request);
    }
}
