package jx

/**
 * Keeps the push topics in line with the app settings; AppSettingsSubscriber hands it the settings
 * map each time the settings are loaded.
 */
interface PushTopicProvider {
    fun updateSettings(settings: Map<String, String>)
}
