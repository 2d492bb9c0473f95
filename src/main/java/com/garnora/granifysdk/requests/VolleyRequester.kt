/*
 * Sends JSON requests through a Volley queue owned by each instance, either asynchronously with
 * callbacks or synchronously by blocking on a future. Both paths wrap the request details in a
 * JsonRequest carrying the device type, package name and code version captured at construction.
 * They then map the response JSON through the caller's deserializer. Failures are logged through
 * the supplied logger rather than thrown.
 */
package com.garnora.granifysdk.requests

import android.content.Context

import com.android.volley.ClientError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.Volley
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.models.DeviceType
import com.garnora.granifysdk.serializers.Deserializer

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject

class VolleyRequester(
  applicationContext: Context,
  codeVersion: String
) {
  private val requestQueue: RequestQueue = Volley.newRequestQueue(applicationContext)
  private val deviceType: DeviceType = applicationContext.getScreen().deviceType
  private val clientCodeVersion = codeVersion
  private val clientPackageName = applicationContext.packageName

  private fun addToQueue(request: JsonRequest) {
    requestQueue.add(request)
  }

  // Blocks the calling thread for at most 10 seconds waiting for the response
  private fun awaitResponse(
    future: RequestFuture<JSONObject>,
    logger: (String, Level) -> Unit,
  ): JSONObject? {
    // Volley delivers on the main thread by default, so calling this from the main thread waits
    // out the full timeout.
    try {
      return future.get(10, TimeUnit.SECONDS)
    } catch (e: TimeoutException) {
      handleError(e, "Request timed out", logger)
    } catch (e: ExecutionException) {
      // The future fails with whatever error Volley handed its error listener, so HTTP failures
      // get the same level mapping as queued requests.
      e.cause?.let {
        when (it) {
          is VolleyError -> handleResponseError(it, logger)
          else -> handleError(it, "Request execution error", logger)
        }
      } ?: run {
        // Reached only when the cause is null, so the message reads "Unknown cause (null)".
        handleError(e, "Unknown cause (${e.cause})", logger)
      }
    } catch (e: Exception) {
      handleError(e, "Unexpected request error", logger)
    }

    // All caught failures end here, so a null result does not tell a timeout, HTTP error or other
    // exception apart.
    return null
  }

  private fun <TResponse> deserializeModel(
    json: JSONObject,
    deserializer: Deserializer<TResponse>,
    logger: (String, Level) -> Unit,
  ): TResponse? {
    try {
      return deserializer.toModel(json)
    } catch (e: JSONException) {
      handleError(e, "Invalid response data", logger)
    } catch (e: Exception) {
      handleError(e, "Unexpected deserialization error", logger)
    }

    return null
  }

  private fun handleError(
    error: Throwable,
    contextMessage: String,
    logger: (String, Level) -> Unit,
  ) {
    logger("$contextMessage: $error", Level.WARN)
  }

  private fun handleResponseError(error: VolleyError, logger: (String, Level) -> Unit) {
    // Volley raises ClientError for most 4xx statuses and ServerError for 5xx, so a 404 logs at
    // ERROR and a 503 at WARN, both with stack traces. Anything else, such as a timeout, logs at
    // WARN with only the error text.
    val (level, message) =
      when (error) {
        is ClientError -> {
          Level.ERROR to "HTTP request error. ${error.stackTraceToString()}"
        }
        is ServerError -> {
          Level.WARN to "non-200 HTTP response. ${error.stackTraceToString()}"
        }
        else -> {
          Level.WARN to "Unexpected HTTP error: $error"
        }
      }

    logger(message, level)
  }

  /**
   * Returns at once; the success handler gets null when deserialization fails. An HTTP or network
   * failure is only logged, and the success handler is then never called.
   */
  fun <TResponse> queueRequest(
    requestDetails: JsonRequestDetails,
    responseDeserializer: Deserializer<TResponse>,
    errorLogger: (String, Level) -> Unit,
    successHandler: (TResponse?) -> Unit,
  ) {
    val deviceType = deviceType
    val clientCodeVersion = clientCodeVersion
    val clientPackageName = clientPackageName
    val listener =
      Response.Listener<JSONObject> {
        successHandler(deserializeModel(it, responseDeserializer, errorLogger))
      }

    val errorListener =
      Response.ErrorListener {
        handleResponseError(it, errorLogger)
      }

    addToQueue(
      JsonRequest(
        requestDetails,
        deviceType,
        clientCodeVersion,
        clientPackageName,
        listener,
        errorListener,
      )
    )
  }

  /**
   * Blocks up to ten seconds and returns null on any failure; the same future acts as both success
   * and error listener, so either outcome completes it.
   */
  fun <TResponse> sendRequest(
    requestDetails: JsonRequestDetails,
    responseDeserializer: Deserializer<TResponse>,
    errorLogger: (String, Level) -> Unit,
  ): TResponse? {
    val future = RequestFuture.newFuture<JSONObject>()
    val deviceType = deviceType
    val clientCodeVersion = clientCodeVersion
    val clientPackageName = clientPackageName

    addToQueue(
      JsonRequest(
        requestDetails,
        deviceType,
        clientCodeVersion,
        clientPackageName,
        future,
        future,
      )
    )

    return awaitResponse(future, errorLogger)?.let {
      deserializeModel(it, responseDeserializer, errorLogger)
    }
  }

  companion object {
    /**
     * Without a code version, "unknown" appears as the app version in the User-Agent header.
     */
    fun create(context: Context, codeVersion: String = "unknown"): VolleyRequester {
      return VolleyRequester(context, codeVersion)
    }
  }
}
