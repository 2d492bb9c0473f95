package factories

import api.ApiClient
import service.Service2

class DefaultFeatureModule {
	fun isEnabled():Boolean {
		// Always reports disabled.
		return false
	}
	public fun asService(impl: ApiClient): Service2 {
		// Returns the client itself as the service; no wrapper is made.
		return impl
	}
}
