package app.navigation.links;

import app.callbacks.ViewCallback;
import navigation.NavigationModel;

/**
 * Marker type joining navigators into a chain of decorators over ViewCallback.
 */
public interface ContentNavigator extends ViewCallback {

    /**
     * Opens the model's content: the chain's setEventListener is where each navigator acts on it.
     */
    default void navigate(NavigationModel navigationModel) {
        setEventListener(navigationModel);
    }
}
