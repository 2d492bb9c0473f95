/*
 * Contract for a view that takes a NavigationModel as its event listener and is told when it
 * closes.
 */
package app.callbacks;

import navigation.NavigationModel;

public interface ViewCallback {
    void setEventListener(NavigationModel eventListener);

    void onClosed();
}
