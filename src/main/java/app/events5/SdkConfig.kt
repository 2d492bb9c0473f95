package app.events5

class SdkConfig {

    /**
     * Volatile so a state written on one thread is seen by readers on others.
     */
    @Volatile
    var state: SdkEvent = SdkEvent.INIT_FAILED
    var connectTimeoutMs: Int = 5000
    var readTimeoutMs: Int = 5000
    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    var sessionTimeoutMs: Int = 30 * 60 * 1000 // 30 мин

    val overrides = mutableMapOf<String, Boolean>()

    private val defaults = mapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )

    // A feature whose default is false stays off; otherwise it needs an explicit true override.
    fun isFeatureEnabled(key: String): Boolean {
        return when {
            defaults[key] == false -> false
            // A true default alone does not enable the feature.
            overrides[key] == true -> true
            else -> false
        }
    }
}
