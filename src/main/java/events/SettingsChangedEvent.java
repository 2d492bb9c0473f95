package events;

/**
 * Broadcast when the app settings have been applied, so screens that read them can refresh.
 */
public class SettingsChangedEvent {
}
