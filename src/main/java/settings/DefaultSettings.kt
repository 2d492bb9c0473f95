package settings

/**
 * The settings used when nothing else was configured.
 */
class DefaultSettings private constructor() : Settings {

    companion object {
        fun create(): DefaultSettings = DefaultSettings()
    }
}
