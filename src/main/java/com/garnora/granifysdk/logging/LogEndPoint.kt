/*
 * Contract for a log destination that has a threshold and accepts entries with caller details.
 */
package com.garnora.granifysdk.logging

import kotlinx.serialization.json.JsonElement

interface LogEndPoint : Thresholdable{
    fun write(
        message: String,
        logLevel: Level,
        function: String,
        line: Int,
        source: LogSource,
        context: Map<String, JsonElement>? = null
    )
}
