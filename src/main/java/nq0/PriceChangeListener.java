package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.PriceDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface PriceChangeListener extends BaseListener {

    void onPriceChanged(mq0.PriceEntry previous, mq0.PriceEntry current);
}
