package ui;

import app.checkout5.ResultCallback;

/**
 * Callback of a list of items: told of a clicked item (onResult) and asked to preload the items'
 * images (onPreload).
 */
public interface ItemClickCallback<T> extends ResultCallback<T> {

    void onPreload();
}
