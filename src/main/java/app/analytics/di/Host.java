package app.analytics.di;

import app.navigation.links.ContentNavigator;
import navigation.NavigationModel;

/**
 * Where the account page's items lead: the screen's content navigator, which opens an item's
 * navigation model as any content link of the app is opened.
 */
public class Host {

    private final ContentNavigator navigator;

    public Host(ContentNavigator navigator) {
        this.navigator = navigator;
    }

    /** Opens the screen that the model names; a model without content does nothing. */
    public void open(NavigationModel model) {
        navigator.navigate(model);
    }
}
