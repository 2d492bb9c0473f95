/*
 * Opens the energy label overlay through a generated action object instead of an id and a bundle.
 * The action takes the label URL and the model's energy label class. It never clears the back
 * stack and always reports the model as handled.
 */
package app.navigation

import app.nav.NavigationHelper
import navigation.NavigationModel
import app.resources9.ProductDetailDirections
import com.evtetra.common.appsettings.SettingsRegistry

internal class EnergyLabelNavHandler(
    private val navigationHelper: NavigationHelper,
    private val settingsRegistry: SettingsRegistry
): NavHandler {
    override fun shouldClearBackStack() = false

    override fun execute(navModel: NavigationModel): Boolean {
        // The label URL is the configured base URL followed by the model's path
        val action = ProductDetailDirections.energyLabelOverlayAction(
            settingsRegistry.getString("base_url_for_energy_labels") + navModel.url,
            navModel.energyLabelClass
        )
        navigationHelper.navigate(action)
        return true
    }
}
