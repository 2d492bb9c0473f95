/*
 * Two agent states: disabled, or enabled with a high-priority-only flag.
 */
package app.agent

sealed class AgentState {
    data object Disabled : AgentState()

    data class Enabled(val onlyHighPriorityEvents: Boolean) : AgentState()
}
