package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.ItemDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface ItemChangeListener extends BaseListener {

    void onItemChanged(mq0.ItemEntry previous, mq0.ItemEntry current);
}
