package core

import com.adobe.marketing.mobile.SharedStateResult
import com.adobe.marketing.mobile.SharedStateStatus

/**
 * Internal class for storing the state of the shared states.
 *
 * @see com.adobe.marketing.mobile.SharedStateResult
 */
internal data class SharedState(
    val version: Int,
    val status: SharedStateStatus,
    val data: Map<String, Any?>?
) {
    /**
     * Drops the version and keeps only the status and data for the result.
     */
    fun toResult(): SharedStateResult {
        return SharedStateResult(status, data)
    }
}
