package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.ProductDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface ProductChangeListener extends BaseListener {

    void onProductChanged(mq0.ProductEntry previous, mq0.ProductEntry current);
}
