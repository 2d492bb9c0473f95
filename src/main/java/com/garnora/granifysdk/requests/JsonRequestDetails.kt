/*
 * Describes one request by URL, method and optional JSON body; two descriptions are equal when all
 * three match, with bodies compared by their serialized JSON text.
 */
package com.garnora.granifysdk.requests

import org.json.JSONObject

abstract class JsonRequestDetails(
  val url: String,
  val method: HttpMethod,
  val body: JSONObject?
) {
  override fun equals(other: Any?): Boolean =
    other is JsonRequestDetails
      && url == other.url
      && method == other.method
      && body?.toString() == other.body?.toString()

  override fun hashCode(): Int =
    (((url.hashCode() * 31) + method.hashCode()) * 31) + (body?.toString()?.hashCode() ?: 0)
}
