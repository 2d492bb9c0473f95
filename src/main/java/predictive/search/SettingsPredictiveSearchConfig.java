/*
 * PredictiveSearchConfig that reads each value from the settings registry on every call. When a
 * setting is missing, blank or fails to parse, it falls back to DEFAULT and logs parse failures.
 */
package predictive.search;

import logging.Logger2;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class SettingsPredictiveSearchConfig implements PredictiveSearchConfig {
    private final SettingsRegistry settingsRegistry;

    SettingsPredictiveSearchConfig(final SettingsRegistry settingsRegistry) {
        this.settingsRegistry = settingsRegistry;
    }

    @Override
    public boolean isEnabled() {
        String enabledSetting = settingsRegistry.getString("enable-predictiveSearch");
        // Only "true", in any letter case, gives true; other non-blank text such as "yes" gives
        // false, and a blank setting uses the default of true.
        return ReferenceCheckerHelper.hasNonBlankText(enabledSetting) ? Boolean.parseBoolean(enabledSetting) : DEFAULT.isEnabled();
    }

    @Override
    public long getDelay() {
        // Starts from the default of 200, which is kept if parsing fails.
        long predictiveSearchDelay = DEFAULT.getDelay();

        String predictiveSearchDelaySetting = this.settingsRegistry.getString("predictiveSearch-delay");

        if (ReferenceCheckerHelper.hasNonBlankText(predictiveSearchDelaySetting)) {
            try {
                predictiveSearchDelay = Long.parseLong(predictiveSearchDelaySetting);
            } catch (NumberFormatException ex) {
                // A value such as "fast" is logged and 200 is returned.
                Logger2.warn("getPredictiveSearchDelay, %s could not be parsed to long primitive type", predictiveSearchDelaySetting);
            }
        }
        return predictiveSearchDelay;
    }

    @Override
    public int getMinimumCharacters() {
        // Starts from the default of 2.
        int numberOfTypedCharacters = DEFAULT.getMinimumCharacters();

        String numberOfCharactersSetting = settingsRegistry.getString("predictiveSearch-charactersToStart");
        if (ReferenceCheckerHelper.hasNonBlankText(numberOfCharactersSetting)) {
            try {
                // "3" gives 3, "abc" logs and keeps 2, and a negative number is returned exactly
                // as parsed.
                numberOfTypedCharacters = Integer.parseInt(numberOfCharactersSetting);
            } catch (NumberFormatException ex) {
                Logger2.warn("getMinimumNumberOfTypedCharacters, %s could not be parsed to int primitive type", numberOfCharactersSetting);
            }
        }
        return numberOfTypedCharacters;
    }
}
