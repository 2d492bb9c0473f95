/*
 * Serializes values with kotlinx.serialization's default Json settings, returning either the text
 * itself or an org.json JSONObject parsed back from it.
 */
package com.garnora.granifysdk.requests

import androidx.annotation.VisibleForTesting

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

internal class RequestEncoder {
  @VisibleForTesting
  val format = Json

  inline fun <reified T> toJSONObject(source: T): JSONObject =
    JSONObject(format.encodeToString(source))

  inline fun <reified T> toJSONString(source: T): String =
    format.encodeToString(source)
}
