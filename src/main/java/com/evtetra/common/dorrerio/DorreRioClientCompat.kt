package com.evtetra.common.dorrerio

/**
 * The interface providing compatible access to DorreRio lib
 */
interface DorreRioClientCompat {

    /**
     * Returns boolean value assigned to given [key].
     */
    fun getBoolean(key: String): Boolean

    /**
     * Whether the feature named [featureName] is on: the boolean value assigned to that name.
     */
    fun isEnabled(featureName: String): Boolean = getBoolean(featureName)

    /**
     * Whether the feature named [featureName] is on for [variant]: the feature's value is that
     * variant.
     */
    fun isEnabled(featureName: String, variant: String): Boolean = matches(featureName, variant)

    /**
     * Returns string value assigned to given [key].
     */
    fun getString(key: String): String

    /**
     * Whether a value is set for [key] at all (whatever it is): a key with no value reads as
     * [DEFAULT_STRING].
     */
    fun hasSetting(key: String): Boolean = getString(key) != DEFAULT_STRING

    /**
     * Checks if stored value assigned to given [key] matches a checked [value]
     */
    fun matches(key: String, value: String): Boolean

    /**
     * Removes value assigned to given [key]
     */
    fun remove(key: String)

    /**
     * Shared fallback values for callers of this interface. DEFAULT_BOOLEAN_FALSE and
     * DEFAULT_BOOLEAN_TRUE both exist so each flag can pick its own default.
     */
    companion object {
        /** Default boolean value (false)*/
        const val DEFAULT_BOOLEAN_FALSE = false

        /** Default boolean value (true)*/
        const val DEFAULT_BOOLEAN_TRUE = true

        /** Default int value*/
        const val DEFAULT_INT = 0

        /** Default string value*/
        const val DEFAULT_STRING = ""

        /** Default float value*/
        const val DEFAULT_FLOAT = 0F
    }
}
