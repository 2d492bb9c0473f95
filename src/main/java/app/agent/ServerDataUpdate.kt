/*
 * Bundles an agent state with two configuration values, either of which may be null.
 */
package app.agent

import app.config.ConfigurationV3
import com.dynatrace.agent.storage.preference.e_2

data class ServerDataUpdate(
    val state: AgentState,
    val config: e_2?,
    val configV3: ConfigurationV3?
)
