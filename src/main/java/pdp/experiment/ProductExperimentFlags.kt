/*
 * Reads two product-page experiment values from MboxClient on every property access and treats a
 * missing value as "CONTROL".
 */
package pdp.experiment

import abtest.MboxClient
import app.adobe.prefetch.WelteRenExperienceInteractor

class ProductExperimentFlags(
    private val welteRenInteractor: WelteRenExperienceInteractor,
    private val valueStorage: MboxClient,
) {
    /**
     * True for "CONTROL" or a missing value, so any other stored variant counts as not hidden.
     */
    val isSearchIconHidden: Boolean
        get() = (valueStorage.get("ANDROID_PDP_HIDESEARCHICON") ?: "CONTROL") == "CONTROL"

    val isOptionSelectErrorEnabled: Boolean
        get() = (valueStorage.get("ANDROID_PDP_OPTIONSELECTERROR") ?: "CONTROL") == "VARIANT A"
}
