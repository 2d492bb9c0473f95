package features

/**
 * The app-wide feature switch handed to screens by injection; its state is the one the build
 * gives the rest of the app (app.checkout5.isEnabled), unless a screen's graph hands it its own
 * (the home page's is its onboarding's: on until the onboarding has been shown).
 */
class FeatureFlags(private val enabled: () -> Boolean = { app.checkout5.isEnabled() }) {
    fun isEnabled(): Boolean = enabled()
}
