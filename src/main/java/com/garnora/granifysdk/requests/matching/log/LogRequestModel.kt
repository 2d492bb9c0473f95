/*
 * Captures one log entry. It copies the message, level, stack and version fields, and reads the
 * shopper uuid, site ids and session details inside state.runSynced into a LogTagData. A message
 * longer than 100 characters is cut down to form name, and the full text is kept in context under
 * "message". toJSONObject encodes the model with the RequestEncoder format and the custom
 * LogRequestModelSerializer.
 */
package com.garnora.granifysdk.requests.matching.log

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.LogSource
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.serializers.LogRequestModelSerializer
import com.garnora.granifysdk.state.State
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject

@Serializable(with = LogRequestModelSerializer::class)
class LogRequestModel(
    message: String,
    logLevel: Level,
    stack: String,
    sdkConfig: SDKConfiguration,
    state: State,
    source: LogSource,
    context: MutableMap<String, JsonElement>? = null,
) {
    val level: String
    var context: MutableMap<String, JsonElement>? = null
    val message: String
    val stack: String
    val version: String
    val jsVersion: Int

    val name: String
    /**
     * For example, a 150-character message gives a 100-character name, while context["message"]
     * keeps all 150 characters.
     */
    private val nameCharLimit = 100
    lateinit var uuid: String
    lateinit var siteId: SiteIdentifier
    var csid: SiteIdentifier? = null
    lateinit var contextData: LogTagData

    init {
        // This assignment must come before name is computed, or addMessageToContext would write
        // into a map that is then replaced. A map passed in by the caller is the same object, so
        // the caller's map gains the "message" key.
        this.context = context
        level = logLevel.name
        this.message = message
        this.stack = stack
        version = sdkConfig.codeVersion
        jsVersion = sdkConfig.protocolVersion
        name =
            if (message.length > nameCharLimit) {
                addMessageToContext(message)
                message.take(nameCharLimit)
            } else {
                message
            }

        // uuid, siteId and contextData are lateinit and are only assigned here, so toJSONObject
        // depends on this block having run first.
        state.runSynced {
            this@LogRequestModel.uuid = shopper.uuid
            this@LogRequestModel.siteId = siteId
            this@LogRequestModel.csid = childSiteId
            // When there is no session, the matching group becomes 0 and the session id becomes
            // 0L.
            val matchingGroupId = session?.matchingGroup?.groupId ?: 0
            val sessionId = session?.sessionId ?: 0L
            contextData = LogTagData(logLevel, matchingGroupId, sessionId, source)
        }
    }

    // Keeps the full message in the context when the name is truncated
    private fun addMessageToContext(message: String) {
        // A new map is created only when none was passed in, and any existing "message" entry is
        // overwritten.
        context ?: run {
            context = mutableMapOf()
        }
        val jsonMessage = Json.encodeToJsonElement(message)
        context?.set("message", jsonMessage)
    }

    fun toJSONObject(): JSONObject {
        // The encoded string is parsed again into an org.json object for the request body.
        return JSONObject(RequestEncoder().format.encodeToString(this))
    }

    companion object
}
