package app.settings;

import app.checkout5.AppSettings2;

import com.evtetra.common.appsettings.SettingsRegistry;

import javax.inject.Inject;

/**
 * The remote app settings read with defaults: AppSettings2 under the name the gift card screens
 * use.
 */
public class AppSettings extends AppSettings2 {

    @Inject
    public AppSettings(SettingsRegistry settingsRegistry) {
        super(settingsRegistry);
    }
}
