package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told of each change to one list of the visitor profile (tealium.visitor.ProviderDiffer dispatches it):
 * (old, null) for a removed entry, (previous, current) for a changed one, (null, new) for an added
 * one.
 */
public interface ProviderChangeListener extends BaseListener {

    void onProviderChanged(mq0.ProviderEntry previous, mq0.ProviderEntry current);
}
