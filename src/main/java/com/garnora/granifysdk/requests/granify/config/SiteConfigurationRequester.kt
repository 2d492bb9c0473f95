/*
 * Fetches a site's configuration over HTTP and turns it into a SiteConfiguration. It builds a GET
 * URL from the config host and site identifier, sends it through the shared Volley requester with
 * the JSON response deserializer, and converts the parsed model. loadSynchronous throws when no
 * model comes back, while tryLoadSynchronous turns any exception into null.
 */
package com.garnora.granifysdk.requests.granify.config

import com.garnora.granifysdk.config.SiteConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.JsonGetRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester

class SiteConfigurationRequester(
  private val siteId: SiteIdentifier,
  private val configHost: String,
  private val volleyRequester: VolleyRequester,
) {
  private fun buildUrl(
    siteId: SiteIdentifier,
  ): String {
    // This is plain concatenation, so a configHost ending in a slash yields a double slash before
    // api.
    return configHost + "/api/config/" + siteId.identifier
  }

  private fun makeSynchronousRequest(): SiteConfigurationResponseModel? =
    this.volleyRequester.sendRequest<SiteConfigurationResponseModel> (
      requestDetails = this.requestDetails(),
      responseDeserializer = SiteConfigurationResponseModel.ConfigurationResponseDeserializer(),
      errorLogger = { message: String, level: Level -> Logger.write(message, level) }
    )

  private fun requestDetails(): JsonRequestDetails {
    val url = buildUrl(siteId)
    return JsonGetRequestDetails(
      url = url
    )
  }

  fun loadSynchronous(): SiteConfiguration {
    val response = makeSynchronousRequest()
    // A null response skips conversion, which leaves result null so the next line throws.
    val result = response?.let { SiteConfiguration.fromResponseModel(it) }
    return result ?: throw Exception("Failed to load configuration for site ${siteId.identifier}")
  }

  fun tryLoadSynchronous(): SiteConfiguration? {
    return try {
      loadSynchronous()
    } catch (e: Exception) {
      null
    }
  }
}
