/*
 * Builds the body of a match request from shared SDK state and turns it into a JSONObject. create
 * reads the shopper, session and page from State inside state.runSynced, and it throws if no
 * request could be built. Callers then fill the optional fields, directly or through
 * withSiteStateData and addMatchingGroup. buildRequest runs the mutator over the model before it
 * is serialized through MatchRequestModelSerializer.
 */
package com.garnora.granifysdk.requests.matching.match

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.featureTracking.TouchStatistics
import com.garnora.granifysdk.models.Cart
import com.garnora.granifysdk.models.MatchingGroup
import com.garnora.granifysdk.models.ShopperId
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.SiteStateData
import com.garnora.granifysdk.models.WishList
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.requests.matching.match.serializers.MatchRequestModelSerializer
import com.garnora.granifysdk.state.State
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import java.util.Date

@Serializable(with = MatchRequestModelSerializer::class)
class MatchRequestModel private constructor(
    val sdkConfig: SDKConfiguration,
    var startTime: Date,
    var currentTime: Date,
    val uuid: String,
    var forceMatchCampaign: String? = null,
    val siteId: SiteIdentifier,
    var childSiteId: SiteIdentifier?
) {
    val protocolVersion: Int = sdkConfig.protocolVersion
    val codeVersion: String = sdkConfig.codeVersion
    var newSessionAck: Boolean? = null
    var sessionId: Long? = null
    var siteStateData: SiteStateData? = null
    var resetSession: Boolean? = null
    var wishList: WishList? = null
    var pageType: String? = null
    var path: String? = null
    var mouseStatistics: TouchStatistics? = null
    var scrollDistance: Int? = null
    var scrollTop: Int? = null
    var scrollDepth: Double? = null
    /**
     * Computed once from the constructor's dates, so later changes to startTime or currentTime
     * leave it unchanged; for example, a start of 10000 ms and a current time of 12500 ms give
     * 2.5.
     */
    var visitDuration: Double? = calculateVisitDuration(currentTime, startTime)
    var siteShopperId: ShopperId? = null
    var cartContents: Cart? = null
    var entryPage: String? = null
    var entryPageType: String? = null
    var matchingGroup: MatchingGroup? = null
    companion object {
        fun create(sdkConfig: SDKConfiguration, state: State): MatchRequestModel {
            var currentTime = Date()
            var startTime: Date? = null
            // Used in the exception message when no request is built, and replaced only when the
            // page is missing.
            var builderException: String? = "missing required values"
            var request: MatchRequestModel? = null
            state.runSynced {
                val uuid = shopper.uuid
                val forceMatchCampaign = session?.forceMatchCampaign
                val pageInfo = page
                if (pageInfo != null) {
                    startTime = pageInfo.startTime
                    // Read again here so the current time is taken together with the page's start
                    // time.
                    currentTime = Date()
                } else {
                    builderException = "Page Info not present"
                }
                // A request is created only when a page supplied a start time, so request stays
                // null otherwise.
                if (startTime != null) {
                    request = MatchRequestModel(
                                sdkConfig = sdkConfig,
                                startTime = startTime!!,
                                currentTime = currentTime,
                                uuid = uuid,
                                forceMatchCampaign = forceMatchCampaign,
                                siteId = siteId,
                                childSiteId = childSiteId
                            )
                }
            }

            // A null request becomes an IllegalStateException that carries the recorded reason.
            return request ?: throw IllegalStateException("Unable to create Match Request, $builderException")
        }
    }

    // Seconds elapsed since the page started; null when no time has passed.
    private fun calculateVisitDuration(currentTime: Date, startTime: Date): Double? {
        // The difference in milliseconds, divided by 1000.
        val visitDuration = (currentTime.time - startTime.time).toDouble() / 1000.0
        return if (visitDuration == 0.0) {
            null
        } else {
            visitDuration
        }
    }

    private fun applyMutations(requestMutator: ModelMutator<MatchRequestModel>)
    {
        requestMutator.invokeAllMutations(this)
    }

    fun addMatchingGroup(sessionMatchingGroup: MatchingGroup?) {
        val groupAssignmentProvider = sdkConfig.groupAssignmentProvider
        if (groupAssignmentProvider != null) {
            // A session group takes precedence, and the provider is invoked only when there is
            // none; without a provider, matchingGroup stays unchanged even if a session group is
            // passed.
            matchingGroup = sessionMatchingGroup ?: groupAssignmentProvider.invoke()
        }
    }

    fun buildRequest(requestMutator: ModelMutator<MatchRequestModel>) : JSONObject {
        // Mutations must run first so that their changes appear in the serialized JSON.
        applyMutations(requestMutator)
        return this.toJSONObject()
    }

    fun toJSONObject(): JSONObject {
        // Encodes to a JSON string with the class's custom serializer, then parses that string
        // into a JSONObject.
        return JSONObject(RequestEncoder().format.encodeToString(this))
    }

    fun withSiteStateData(lambda: (SiteStateData) -> Unit) {
        // An empty SiteStateData is created and stored on first use, so the lambda's edits persist
        // on the model and later calls reuse the same object.
        val stateData = siteStateData ?: SiteStateData()
        siteStateData = stateData
        lambda(stateData)
    }
}
