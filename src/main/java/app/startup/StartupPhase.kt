/*
 * Startup phases, each with a string key; ACTIVITY_RESUMED has no key, so its value is null.
 */
package app.startup

enum class StartupPhase(val value: String?) {
    APPLICATION_CREATE("android.application.on_create"),
    ACTIVITY_CREATE("android.activity.on_create"),
    ACTIVITY_START("android.activity.on_start"),
    ACTIVITY_RESUMED(null);
}
