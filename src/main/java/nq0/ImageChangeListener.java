package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.ImageDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface ImageChangeListener extends BaseListener {

    void onImageChanged(mq0.ImageEntry previous, mq0.ImageEntry current);
}
