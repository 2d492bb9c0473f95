package nq0;

import app.ui.listeners2.BaseListener;

/**
 * Told when a new visitor profile replaces the one held (tealium.visitor.ConfigChangeDiff
 * dispatches it); the old profile is null when none was held before.
 */
public interface h_2 extends BaseListener {

    void v(oq0.b_2 oldConfig, oq0.b_2 newConfig);
}
