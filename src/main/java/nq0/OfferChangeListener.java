package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.OfferDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface OfferChangeListener extends BaseListener {

    void onOfferChanged(mq0.OfferEntry previous, mq0.OfferEntry current);
}
