package features

/**
 * The app-wide feature switch handed to screens by injection; its state is the one the build
 * gives the rest of the app (app.checkout5.isEnabled).
 */
class FeatureFlags {
    fun isEnabled(): Boolean = app.checkout5.isEnabled()
}
