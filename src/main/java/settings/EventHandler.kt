package settings

/**
 * Handles the events of a shown settings presentable; a SettingsPresentable holds the one set on
 * it.
 */
interface EventHandler
