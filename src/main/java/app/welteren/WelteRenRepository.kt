package app.welteren

/**
 * The experiment variants the app has been placed in.
 */
interface WelteRenRepository {
    /**
     * The variant for the homepage on-air link, or null when none is stored yet.
     */
    val onAirLinkExperienceVariant: String?
}
