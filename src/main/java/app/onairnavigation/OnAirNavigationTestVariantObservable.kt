package app.onairnavigation

import android.os.Bundle
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import navigation.NavigationModel

/**
 * Holds the variant of the on-air link location test ("hp-onair-link-location-test") and builds
 * the navigation to the on-air page for it. updateVariant() reads the flag again.
 */
@ApplicationScope
class OnAirNavigationTestVariantObservable(
    private val dorreRioClientProvider: DorreRioClientProviderCompat
) {

    private var variant: String = DEFAULT_VARIANT

    fun updateVariant() {
        variant = dorreRioClientProvider.getClient().getString(TEST_KEY).ifEmpty { DEFAULT_VARIANT }
    }

    /**
     * The on-air page, with the test variant in the extras under the test's key.
     */
    fun currentVariant(): NavigationModel = NavigationModel().apply {
        source = "ONAIR"
        page = "onair"
        extras = Bundle().apply { putString(TEST_KEY, variant) }
    }

    private companion object {
        const val TEST_KEY = "hp-onair-link-location-test"
        const val DEFAULT_VARIANT = "DEFAULT"
    }
}
