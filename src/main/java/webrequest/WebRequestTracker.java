package webrequest;

/**
 * The telemetry agent's tracker of web requests, as telemetry.AgentComponents hands it out. No
 * caller uses a member of it yet.
 */
public interface WebRequestTracker {
}
