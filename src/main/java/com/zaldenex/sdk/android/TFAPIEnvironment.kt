package com.zaldenex.sdk.android

/**
 * The ZaldeNex API Environment
 */
enum class TFAPIEnvironment {
    /** Development */
    Development,
    /** Staging */
    Staging,
    /** Production */
    Production
}
