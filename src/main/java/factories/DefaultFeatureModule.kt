/*
 * Reports the feature as disabled and returns the given ApiClient as Service2 unchanged.
 */
package factories

import app.homepage.video.ApiClient
import app.homepage2.Service2

class DefaultFeatureModule {
	fun isEnabled():Boolean {
		return false
	}
	public fun asService(impl: ApiClient): Service2 {
		return impl
	}
}
