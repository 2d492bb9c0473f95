package com.garnora.granifysdk.requests.matching.log

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.LogSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable tag block inside each log entry. It carries the matching group and session id under
 * snake_case JSON names.
 */
@Serializable
class LogTagData {
    private val tags: String

    @SerialName("matching_group")
    private val matchingGroup: Int

    @SerialName("session_id")
    private val sessionID: Long

    constructor(
        logLevel: Level,
        matchingGroup: Int,
        sessionID: Long,
        source: LogSource,
    ) {
        // joinToString uses ", " as the separator, so a source tag "a" with level name "B" gives
        // "a, B".
        tags = listOf(source.tag, logLevel.name).joinToString()
        this.matchingGroup = matchingGroup
        this.sessionID = sessionID
    }
}
