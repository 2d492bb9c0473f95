/*
 * Turns a MatchRequestModel into a flat record with short wire keys by copying it into a private
 * surrogate class and encoding that instead. Most fields pass through unchanged. Site state data
 * and mouse statistics are first encoded to strings with RequestEncoder's format, and the matching
 * group is reduced to its groupId. The descriptor and the actual encoding both come from the
 * surrogate's generated serializer, so the declared shape and the emitted shape stay the same.
 */
package com.garnora.granifysdk.requests.matching.match.serializers

import com.garnora.granifysdk.models.Cart
import com.garnora.granifysdk.models.ShopperId
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.WishList
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.serializers.DateSerializer
import com.garnora.granifysdk.serializers.DoubleToOneDecimalSerializer
import com.garnora.granifysdk.serializers.SerializerOnly

import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.Encoder

/**
 * Implements only the encoding direction. serialize builds a fresh surrogate for each call and
 * keeps no state between calls.
 */
internal class MatchRequestModelSerializer: SerializerOnly<MatchRequestModel> {
    /**
     * Each SerialName is the key written on the wire, so currentTime goes out as "ct" and
     * sessionId as "s". Declaration order sets the order in which a format such as JSON emits the
     * keys. Nullable properties receive null whenever the source value is absent.
     */
    @Serializable
    private data class MatchRequestModelSurrogate(
        @SerialName("ct")
        @Serializable(with = DateSerializer::class)
        val currentTime: Date,
        @SerialName("st")
        @Serializable(with = DateSerializer::class)
        val startTime: Date,
        @SerialName("sid")
        val siteId: SiteIdentifier,
        @SerialName("csid")
        val childSiteId: SiteIdentifier?,
        @SerialName("id")
        val uuid: String,
        @SerialName("x")
        val protocolVersion: Int,
        @SerialName("cv")
        val codeVersion: String,
        @SerialName("nsk")
        val newSessionAck: Boolean?,
        @SerialName("s")
        val sessionId: Long?,
        @SerialName("cc")
        val cartContents: Cart?,
        @SerialName("ssd")
        val siteStateData: String?,
        @SerialName("mg")
        val matchingGroup: Int?,
        @SerialName("reset_session")
        val resetSession: Boolean?,
        @SerialName("wl")
        val wishList: WishList?,
        @SerialName("force_matching")
        val forceMatchCampaign: String?,
        @SerialName("pt")
        val pageType: String?,
        @SerialName("p")
        val path: String?,
        @SerialName("ep")
        val entryPage: String?,
        @SerialName("et")
        val entryPageType: String?,
        @SerialName("ms")
        var mouseStatistics: String?,
        @SerialName("sd")
        var scrollDistance: Int?,
        @SerialName("sc")
        var scrollTop: Int?,
        @SerialName("sh")
        @Serializable(with = DoubleToOneDecimalSerializer::class)
        var scrollDepth: Double?,
        @SerialName("vd")
        @Serializable(with = DoubleToOneDecimalSerializer::class)
        var visitDuration: Double?,
        @SerialName("ssi")
        var siteShopperId: ShopperId?,
    )

    /**
     * This must describe exactly what serialize emits. Because serialize delegates to the
     * surrogate serializer, borrowing its descriptor keeps key names and kinds in step for any
     * format that reads the descriptor.
     */
    override val descriptor = MatchRequestModelSurrogate.serializer().descriptor

    /**
     * Null sources stay null: a missing matchingGroup gives a null "mg", and otherwise only its
     * groupId is sent. A new RequestEncoder is created for each non-null nested value, and absent
     * values are not encoded at all.
     */
    override fun serialize(
        encoder: Encoder,
        value: MatchRequestModel
    ) {
        // Site state and mouse statistics are sent as nested JSON strings
        val surrogate = MatchRequestModelSurrogate(
            currentTime = value.currentTime,
            startTime = value.startTime,
            siteId = value.siteId,
            childSiteId = value.childSiteId,
            uuid = value.uuid,
            protocolVersion = value.protocolVersion,
            codeVersion = value.codeVersion,
            newSessionAck = value.newSessionAck,
            sessionId = value.sessionId,
            cartContents = value.cartContents,
            siteStateData = value.siteStateData?.let { RequestEncoder().format.encodeToString(value = it) },
            matchingGroup = value.matchingGroup?.groupId,
            resetSession = value.resetSession,
            wishList = value.wishList,
            forceMatchCampaign = value.forceMatchCampaign,
            pageType = value.pageType,
            path = value.path,
            entryPage = value.entryPage,
            entryPageType = value.entryPageType,
            mouseStatistics = value.mouseStatistics?.let { RequestEncoder().format.encodeToString(value = it) },
            scrollDistance = value.scrollDistance,
            scrollTop = value.scrollTop,
            scrollDepth = value.scrollDepth,
            visitDuration = value.visitDuration,
            siteShopperId = value.siteShopperId
        )

        // Handing the surrogate back to the encoder lets the surrounding format write it as an
        // ordinary structure, so the surrogate itself never leaves this method.
        encoder.encodeSerializableValue(
            serializer = MatchRequestModelSurrogate.serializer(),
            value = surrogate
        )
    }
}
