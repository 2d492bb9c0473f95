package core

import com.adobe.marketing.mobile.y_2
import com.adobe.marketing.mobile.z_2

/**
 * Internal class for storing the state of the shared states.
 *
 * @see com.adobe.marketing.mobile.y_2
 */
internal data class SharedState(
    val version: Int,
    val status: z_2,
    val data: Map<String, Any?>?
) {
    /**
     * Drops the version and keeps only the status and data for the result.
     */
    fun toResult(): y_2 {
        return y_2(status, data)
    }
}
