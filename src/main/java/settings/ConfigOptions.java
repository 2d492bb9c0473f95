package settings;

/**
 * The options a named app.config.ConfigSource hands out. No caller reads any option yet, so it
 * carries no members.
 */
public class ConfigOptions {
}
