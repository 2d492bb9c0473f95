package app.config;

/**
 * The strategy the analytics set-up starts from; DEFAULT is the only one the app provides.
 */
public enum AppStrategy {
    DEFAULT
}
