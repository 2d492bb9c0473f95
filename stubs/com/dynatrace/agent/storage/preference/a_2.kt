/*
 * Stand-in for the monitoring agent's user preference storage (what app.oneagent.OneAgent holds as
 * userPreferences, from its storage factory's userPreferences()); the agent is not served here.
 * The app only hands it on (to ReporterImpl) and reads nothing from it, so it has no members.
 */
package com.dynatrace.agent.storage.preference

class a_2
