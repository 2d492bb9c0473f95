/*
 * Request details for a POST sending the given JSON object as body.
 */
package com.garnora.granifysdk.requests

import org.json.JSONObject

internal class JsonPostRequestDetails(
  url: String,
  body: JSONObject
): JsonRequestDetails(
  url,
  HttpMethod.POST,
  body
)
