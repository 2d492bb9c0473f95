package settings

/**
 * The app's settings as the telemetry agent and the settings screens receive them.
 */
interface Settings
