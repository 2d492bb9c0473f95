/*
 * Sends one offer event for a matched campaign to the matching server as a JSON POST. queueRequest
 * gets its request from requestDetails, which places the body built by createRequestModel at the
 * server's /offer_events path. It then hands that request to VolleyRequester together with a
 * deserializer for the reply. The reply is checked only for ACK events, where a missing or false
 * acknowledgement is logged as an error. Any exception raised while the request is built or queued
 * is caught and logged instead of reaching the caller.
 */
package com.garnora.granifysdk.requests.matching.offerEvents

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.OfferEventInfo
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.state.ShopperInfo

class OfferEventQueuer(private val sdkConfig: SDKConfiguration, private val volleyRequester: VolleyRequester) {

    /**
     * Each request carries exactly one event, the event type's string form, and multiMatch is
     * always false; childSiteId stays null when no child site identifier is given.
     */
    private fun createRequestModel(offerEventInfo: OfferEventInfo,  sdkConfig: SDKConfiguration, campaign: Campaign, shopperInfo: ShopperInfo, siteIdentifier: SiteIdentifier, childSiteIdentifier: SiteIdentifier?): OfferEventRequestModel {
        return OfferEventRequestModel(
            campaignId = campaign.id,
            childSiteId = childSiteIdentifier?.identifier,
            events = arrayListOf(offerEventInfo.event.toString()),
            offerID = campaign.offerId,
            multiMatch = false,
            productID = offerEventInfo.productId,
            siteId = siteIdentifier.identifier,
            uuid = shopperInfo.uuid,
            protocolVersion = sdkConfig.protocolVersion,
            codeVersion = sdkConfig.codeVersion,
            sku = offerEventInfo.sku
        )
    }

    /**
     * Runs process and logs any Exception it throws at ERROR level, so failures while building or
     * queuing the request do not propagate out of queueRequest.
     */
    private fun executeWithExceptionHandling(process: () -> Unit) {
        try {
            process()
        } catch (e: Exception) {
            Logger.write("OfferEventQueuer uncaught error: $e", Level.ERROR)
        }
    }

    /**
     * The URL is the configured matching server address with /offer_events appended, and the body
     * is the request model converted to a JSONObject.
     */
    private fun requestDetails(offerEventInfo: OfferEventInfo, campaign: Campaign, shopperInfo: ShopperInfo, siteIdentifier: SiteIdentifier, childSiteIdentifier: SiteIdentifier?): JsonRequestDetails {
        return JsonPostRequestDetails(
            url =  "${sdkConfig.siteConfiguration.matchingServerAddress}/offer_events",
            body = createRequestModel(offerEventInfo, sdkConfig,campaign,  shopperInfo, siteIdentifier, childSiteIdentifier).toJSONObject(),
        )
    }

    fun queueRequest(offerEventInfo: OfferEventInfo, campaign: Campaign, shopperInfo: ShopperInfo, siteIdentifier: SiteIdentifier, childSiteIdentifier: SiteIdentifier?) {
        executeWithExceptionHandling {
            volleyRequester.queueRequest(
                requestDetails = requestDetails(
                    offerEventInfo,
                    campaign,
                    shopperInfo,
                    siteIdentifier,
                    childSiteIdentifier
                ),
                responseDeserializer = OfferEventResponseModel.OfferEventResponseDeserializer(),
                errorLogger = { message: String, level: Level -> Logger.write(message, level) }
            ) { model ->
                model?.acknowledgement.let {
                    // let is called without a safe call, so a null model also reaches this check;
                    // for ACK events a null or false acknowledgement both count as a failure,
                    // while other event types ignore the reply.
                    if(offerEventInfo.event == OfferEventType.ACK && it != true) {
                        Logger.write("Matching failed to process offer event", Level.ERROR)
                    }
                }
            }
        }
    }

    companion object {
        fun create(sdkConfig: SDKConfiguration, volleyRequester: VolleyRequester): OfferEventQueuer {
            return OfferEventQueuer(sdkConfig, volleyRequester)
        }
    }
}
