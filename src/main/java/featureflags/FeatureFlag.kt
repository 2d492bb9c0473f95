package featureflags

/**
 * Whether the easy-pay variant is on (app.abtest.EasyPayVariantFlag answers it).
 */
interface FeatureFlag {
    fun isEasyPayEnabled(): Boolean
}
