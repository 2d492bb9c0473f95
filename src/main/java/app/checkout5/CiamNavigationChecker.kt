/*
 * Returns true only when the feature toggle is enabled and the intent's registration extra is
 * true. A missing extra counts as false.
 */
package app.checkout5

import android.content.Intent
import feature.toggle.FeatureToggle

class CiamNavigationChecker(
    private val intent: Intent,
    private val ciamFeatureFlag: FeatureToggle
) {

    fun isNavigatedFromCiamRegistration(): Boolean {
        val ciamActive = ciamFeatureFlag.isEnabled
        return ciamActive && intent.getBooleanExtra("IS_NAVIGATED_FROM_CIAM_REGISTRATION", false)
    }
}
