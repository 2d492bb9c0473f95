package appevents;

/**
 * Posted once the app settings have loaded; subscribers read the settings themselves.
 */
public class AppSettingsLoadedEvent {
}
