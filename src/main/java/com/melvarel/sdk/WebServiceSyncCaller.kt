package com.melvarel.sdk

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends one request to the marketing web service and waits for the answer; run it off the main
 * thread. The answer goes to the callback through handleResult.
 */
internal open class WebServiceSyncCaller {

    /** The status code and body of an answer, or the exception that stopped the request. */
    class Result(val statusCode: Int, val body: String?, val exception: Exception?)

    /**
     * endPoint is added to the configured web service address, params (already encoded, may be
     * empty) go into the query string, content is the JSON body of a POST or PUT.
     */
    open fun call(
        endPoint: String,
        method: String,
        content: String,
        origin: String,
        params: String,
        deviceId: String,
        context: Context
    ): Result {
        var connection: HttpURLConnection? = null
        return try {
            val address = SMManager.webServiceUrl.trimEnd('/') + "/" + endPoint.trimStart('/') +
                (if (params.isEmpty()) "" else "?$params")
            connection = URL(address).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("SDK-Version", SMManager.VERSION_LIB)
            if (origin.isNotEmpty()) connection.setRequestProperty("Origin", origin)
            if (deviceId.isNotEmpty()) connection.setRequestProperty("DeviceId", deviceId)
            SMManager.userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            if (content.isNotEmpty() && (method == "POST" || method == "PUT")) {
                connection.doOutput = true
                connection.outputStream.use { it.write(content.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            Result(code, body, if (code < 400) null else IOException("HTTP $code from $endPoint"))
        } catch (e: Exception) {
            Result(0, null, e)
        } finally {
            connection?.disconnect()
        }
    }

    /** Passes the answer on: a 2xx/3xx answer as success, anything else as an error. */
    open fun handleResult(result: Result, callback: SMCallback?) {
        if (callback == null) return
        if (result.exception == null) {
            callback.onSuccess(result.body ?: "")
        } else {
            callback.onError(result.statusCode, result.exception)
        }
    }
}
