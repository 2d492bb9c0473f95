/*
 * Builds a one-entry log payload from a message and the current SDK state, then posts it to the
 * matching server's /log endpoint through the Volley requester. queueRequest calls
 * createRequestBody, which wraps one LogRequestModel JSON object in a "logs" array. It then queues
 * the request with LogResponseDeserializer, Logger::writeToConsole and an empty lambda as the
 * callbacks.
 */
package com.garnora.granifysdk.requests.matching.log

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.LogSource
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.state.State
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

class LogQueuer(
    private val sdkConfig: SDKConfiguration,
    private val state: State,
    private val volleyRequester: VolleyRequester,
) {
    private fun createRequestBody(
        message: String,
        logLevel: Level,
        stack: String,
        source: LogSource,
        context: MutableMap<String, JsonElement>? = null,
    ): JSONObject {
        // The list always holds exactly one entry, so each call sends a "logs" array of length
        // one.
        val body = listOf(LogRequestModel(message, logLevel, stack, sdkConfig, state, source, context).toJSONObject())
        return JSONObject().put("logs", body)
    }

    /**
     * The address is read from the site configuration on every call rather than stored.
     */
    private fun url(): String = sdkConfig.siteConfiguration.matchingServerAddress + "/log"

    fun queueRequest(
        message: String,
        logLevel: Level,
        stack: String,
        source: LogSource,
        context: MutableMap<String, JsonElement>? = null,
    ) {
        // The model reads shopper and session state when it is built here, so the values reflect
        // the moment of queueing.
        val body = createRequestBody(message, logLevel, stack, source, context)
        volleyRequester.queueRequest(
            JsonPostRequestDetails(url(), body),
            LogResponseModel.LogResponseDeserializer(),
            Logger::writeToConsole,
            {},
        )
    }
}
