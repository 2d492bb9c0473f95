package app.navigation.links;

import app.callbacks.ViewCallback;

/**
 * Marker type joining navigators into a chain of decorators over ViewCallback.
 */
public interface ContentNavigator extends ViewCallback {

}
