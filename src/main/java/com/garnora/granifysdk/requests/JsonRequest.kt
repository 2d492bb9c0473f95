/*
 * Builds a Volley JSON object request whose method, URL and body come from a request details
 * object. It sends a User-Agent naming the SDK, device type, system http.agent and the client
 * app's package and version.
 */
package com.garnora.granifysdk.requests

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.garnora.granifysdk.models.DeviceType

import org.json.JSONObject

internal class JsonRequest(
  requestDetails: JsonRequestDetails,
  private val deviceType: DeviceType,
  private val clientCodeVersion: String,
  private val clientPackageName: String,
  val listener: Response.Listener<JSONObject>,
  errorListener: Response.ErrorListener
): JsonObjectRequest(
  requestDetails.method.toVolleyMethod(),
  requestDetails.url,
  requestDetails.body,
  listener,
  errorListener
) {
  /**
   * Copying first allows adding User-Agent even when the parent's map is read-only.
   */
  override fun getHeaders(): Map<String, String> =
    super.getHeaders().toMutableMap().apply {
      put("User-Agent", userAgent)
    }

  private val userAgent: String
    get() = "GranifySDK/3.5.0 (Android; ${deviceType.identifier}) ${System.getProperty("http.agent")} granify-app-$clientPackageName/$clientCodeVersion (granify-enabled-app)"
}
