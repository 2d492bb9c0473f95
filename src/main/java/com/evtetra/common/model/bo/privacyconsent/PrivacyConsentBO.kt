package com.evtetra.common.model.bo.privacyconsent

/**
 * This class is a model of the privacy consent based on the defined contract
 */
data class PrivacyConsentBO(
        var doNotSell: Boolean = false,
        var targetedAdvertising: Boolean = false,
        var requestInProgress: Boolean = false
) {

    /**
     * Checks if user opted out from targeted advertisement
     */
    fun isOptedOut(): Boolean = doNotSell.not() && targetedAdvertising.not()

    /**
     * EMPTY and ENABLED are shared mutable instances, because the fields are vars. Setting a field
     * on what getEmpty() or getEnabled() returns changes it for every caller, so use copy() to get
     * a separate object.
     */
    companion object {
        private val EMPTY = PrivacyConsentBO()
        private val ENABLED = PrivacyConsentBO(doNotSell = true, targetedAdvertising = true)

        /** Empty privacy consent object (DoNotSell = FALSE, TargetedAdvertising = FALSE)*/
        @JvmStatic
        fun getEmpty() = EMPTY

        /** Enabled privacy consent object (DoNotSell = TRUE, TargetedAdvertising = TRUE)*/
        @JvmStatic
        fun getEnabled() = ENABLED
    }
}
