/*
 * Two suspending callbacks: one takes a state with an optional e_2 value, the other a nullable
 * ConfigurationV3.
 */
package app.agent

import app.config.ConfigurationV3
import com.dynatrace.agent.storage.preference.e_2

interface ServerDataUpdater {
    suspend fun onStateUpdate(agentState: AgentState, configurationV4: e_2?)

    suspend fun onConfigV3Update(configurationV3: ConfigurationV3?)
}
