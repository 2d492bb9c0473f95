package tracking;

/**
 * The transport that the telemetry agent sends its data through, as telemetry.AgentComponents
 * hands it out. No caller uses a member of it yet.
 */
public interface Transport {
}
