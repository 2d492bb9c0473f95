/*
 * Describes the configuration JSON returned for a site and parses it into a model. The model holds
 * two hosts, optional custom values and thirteen send-to-events flags. The nested deserializer
 * reads the hosts and flags with JSONObject's strict getters, so a missing key throws
 * JSONException instead of falling back to a default.
 */
package com.garnora.granifysdk.requests.granify.config

import com.garnora.granifysdk.config.SendToEventsSwitches
import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

/**
 * customValues is null when its key is absent, is JSON null or holds a non-object; the other
 * fields are always set.
 */
class SiteConfigurationResponseModel(
  val matchingHost: String,
  val assetHost: String,
  val customValues: SiteCustomValues?,
  val sendToEventsSwitches: SendToEventsSwitches,
) {
  /**
   * It is internal to the module, and SiteConfigurationRequester passes it to the requester to
   * decode the response body.
   */
  internal class ConfigurationResponseDeserializer: Deserializer<SiteConfigurationResponseModel> {
    override fun toModel(json: JSONObject): SiteConfigurationResponseModel {
      // The host keys are camelCase while the flag keys are snake_case, so each key must match the
      // server's spelling exactly or parsing throws.
      return SiteConfigurationResponseModel(
        matchingHost = json.getString("matchingHost"),
        assetHost = json.getString("assetHost"),
        // Custom values are only parsed when present as a JSON object
        customValues = (json.takeUnless { it.isNull("customValues") }?.get("customValues") as? JSONObject)?.let { SiteCustomValues.SiteCustomValuesDeserializer().toModel(it) },
        sendToEventsSwitches = SendToEventsSwitches(
          sendGroupAssignmentsToEvents = json.getBoolean("send_group_assignments_to_events"),
          sendMessageShownToEvents = json.getBoolean("send_message_shown_to_events"),
          sendOrderTrackingToEvents = json.getBoolean("send_order_tracking_to_events"),
          sendActivationToEvents = json.getBoolean("send_activation_to_events"),
          sendShopperIdClearedToEvents = json.getBoolean("send_shopper_id_cleared_to_events"),
          sendProductSetToEvents = json.getBoolean("send_product_set_to_events"),
          sendRestrictionStateSetToEvents = json.getBoolean("send_restriction_state_set_to_events"),
          sendShopperIdSetToEvents = json.getBoolean("send_shopper_id_set_to_events"),
          sendCampaignShownToEvents = json.getBoolean("send_campaign_shown_to_events"),
          sendCartTrackingToEvents = json.getBoolean("send_cart_tracking_to_events"),
          sendPageViewTrackingToEvents = json.getBoolean("send_page_view_tracking_to_events"),
          sendProductTrackingToEvents = json.getBoolean("send_product_tracking_to_events"),
          sendWishlistTrackingToEvents = json.getBoolean("send_wishlist_tracking_to_events")
        )
      )
    }
  }
}
