/*
 * Groups the transport, settings, session, action and web-request trackers with init and shutdown
 * hooks, so one object can supply and manage them together.
 */
package telemetry;

import settings.Settings;
import tracking.ActionTracker;
import tracking.Transport;
import app.links.SessionTracker;
import webrequest.WebRequestTracker;

public interface AgentComponents {

    Transport getTransport();

    Settings getSettings();

    SessionTracker getSessionTracker();

    ActionTracker getActionTracker();

    WebRequestTracker getWebRequestTracker();

    void init();

    void shutdown();
}
