/*
 * Blocks on the settings fetch and reports whether it finished without an error.
 */
package product.widget

import com.evtetra.v2.platform.settings.AppSettingsRepository

class AppSettingsGuard(private val appSettingsInteractor: AppSettingsRepository) {

	fun areSettingsLoaded(): Boolean = appSettingsInteractor.fetchSettings().materialize<Any>().blockingGet().error == null
}
