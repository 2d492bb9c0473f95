package app.breadcrumbs;

import app.module.ScrollListener;

/**
 * Per-module cache of layout values whose listeners are notified on updates.
 */
public interface ViewportCache {

    /**
     * Removes a callback from the current call back map
     *
     * @param moduleId the module id of the module by which to find and remove the {@link ScrollListener}
     */
    void remove(String moduleId);

    /**
     * Registers the scroll listener for the module id, replacing any previous one
     *
     * @param listener the listener for use in scrolling updates
     * @param moduleId the module id to register the listener against
     * @return the span stored for the module id, or -2 if none is stored
     */
    int replace(String moduleId, ScrollListener listener);

    /**
     * Stores the values for the module id and notifies its listener
     *
     * @param moduleId the module id against which to store the values
     * @param offset the first stored value
     * @param span the second stored value, returned by {@link #replace}
     */
    void updateSize(String moduleId, int offset, int span);
}
