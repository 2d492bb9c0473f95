package tracking;

/**
 * The telemetry agent's tracker of user actions, as telemetry.AgentComponents hands it out. No
 * caller uses a member of it yet.
 */
public interface ActionTracker {
}
