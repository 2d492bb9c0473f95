package app.checkout5

import com.evtetra.common.appsettings.SettingsRegistry
import javax.inject.Inject

/**
 * Turns a product's personalization template into the address of its personalization page: the
 * settings' personalization URL with "%@" replaced by the template. Null without a template or
 * without that setting, so no page is opened.
 */
class TemplateFormatter @Inject constructor(private val settingsRegistry: SettingsRegistry) {

    fun format(template: String?): String? {
        if (template.isNullOrEmpty()) {
            return null
        }
        return settingsRegistry.getString("url-personalization")?.replace("%@", template)
    }
}
