package app.config

/**
 * The monitoring agent's version-3 server configuration, handed on beside the newer one
 * (app.agent.ServerDataUpdate, ServerDataUpdater.onConfigV3Update); either may be missing. No
 * caller reads a value from it yet, so it declares none.
 */
class ConfigurationV3
