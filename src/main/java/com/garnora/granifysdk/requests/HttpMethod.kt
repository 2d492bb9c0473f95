/*
 * Names the two supported request methods and maps each to Volley's method code.
 */
package com.garnora.granifysdk.requests

import androidx.annotation.VisibleForTesting

import com.android.volley.Request

enum class HttpMethod {
  GET,
  POST;

  @VisibleForTesting
  fun toVolleyMethod(): Int = when(this) {
    GET -> Request.Method.GET
    POST -> Request.Method.POST
  }
}
