/*
 * Stand-in for the monitoring agent's legacy preference storage (what app.oneagent.OneAgent holds
 * as legacyPreferences, from its storage factory's legacyPreferences()); the agent is not served
 * here. The app only hands it on (to LegacyConfigAdapter, ReporterImpl, RumEventDispatcherImpl) and
 * reads nothing from it, so it has no members.
 */
package com.dynatrace.agent.storage.preference

class c_2
