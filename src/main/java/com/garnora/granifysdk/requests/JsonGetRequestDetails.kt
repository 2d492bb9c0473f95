/*
 * Request details for a GET to the given URL, with no body.
 */
package com.garnora.granifysdk.requests

internal class JsonGetRequestDetails(
  url: String
): JsonRequestDetails(
  url,
  HttpMethod.GET,
  null
)
