package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told when a new visitor profile replaces the one held (tealium.visitor.ConfigChangeDiff
 * dispatches it); the old profile is null when none was held before.
 */
public interface ProfileChangeListener extends BaseListener {

    void onProfileChanged(oq0.VisitorProfile oldConfig, oq0.VisitorProfile newConfig);
}
