/*
 * Stand-in for the monitoring agent's stored server configuration (the version-4 configuration,
 * as app.agent.ServerDataUpdater names it); the agent is not served here. The app only hands it
 * on (ServerDataUpdate, ServerDataUpdater.onStateUpdate) and reads nothing from it, so it has no
 * members.
 */
package com.dynatrace.agent.storage.preference

class e_2
