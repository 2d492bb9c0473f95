/*
 * Converts between network-layer models and the app's placement, event, diagnostic and init
 * models. Responses flow inward: mapExperience walks experience, placements, slots, offers,
 * creatives and response options, and mapInitResponse converts fonts and feature flags. Requests
 * flow outward: mapEventRequest and mapDiagnosticRequest turn app models into network request
 * objects. Each enum conversion is a when expression with no else branch, so adding a constant to
 * a source type stops compilation until a matching branch is added. The class holds no fields.
 */
package app.raltetia.mapping

import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import app.events3.SignalType2 as SignalType
import com.raltetia.core.model.placement.Slot

import app.analytics.experience.ExperienceModelMapper
import app.analytics.model.EventRequestModel
import app.analytics.model.EventType
import app.diagnostics.DiagnosticRequestModel
import app.diagnostics.DiagnosticSeverity
import app.fonts.FontItemModel
import app.fonts.FontStyle
import app.fonts.InitResponseModel
import app.network.diagnostic.NetworkDiagnosticRequest
import app.network.diagnostic.NetworkSeverity
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import network.event.NetworkEventType
import network.model.NetworkAction as ActionTypeModel
import network.model.ExperienceResponse
import network.model.NetworkPlacementLayoutCode as LayoutCodeModel
import network.model.NetworkOffer as OfferModel
import network.model.NetworkPlacement as PlacementModel
import com.raltetia.modelmapper.model.NetworkResponseOption as ResponseOptionModel
import com.raltetia.modelmapper.model.NetworkSignalType as SignalTypeModel
import network.model.NetworkSlot as SlotModel
import network.model.NetworkCreative
import placement.PlacementExperienceModel
import app.network.api.NetworkFontItem as FontItem
import app.network.api.FontStyle as FontStyleOption
import app.network.api.InitResponse

class ExperienceMapper : ExperienceModelMapper {

    /**
     * Returns null when the response carries no placements; see mapExperienceResponse.
     */
    override fun mapExperience(experienceResponse: ExperienceResponse): PlacementExperienceModel? =
        mapExperienceResponse(experienceResponse)

    override fun mapEventRequest(eventRequestModel: EventRequestModel): NetworkEventRequest =
        mapEventModel(eventRequestModel)

    override fun mapDiagnosticRequest(diagnosticRequestModel: DiagnosticRequestModel): NetworkDiagnosticRequest =
        mapDiagnosticModel(diagnosticRequestModel)

    /**
     * Code, stack trace and additional information pass through unchanged; only the severity is
     * converted.
     */
    private fun mapDiagnosticModel(model: DiagnosticRequestModel): NetworkDiagnosticRequest =
        NetworkDiagnosticRequest(
            model.code,
            model.stackTrace,
            mapDiagnosticLevel(model.severity),
            model.additionalInformation
        )

    /**
     * fonts stays null when the response has none, instead of becoming an empty list; featureFlags
     * keeps every key and replaces each value with that value's match field.
     */
    override fun mapInitResponse(initResponse: InitResponse): InitResponseModel =
        InitResponseModel(
            defaultLaunchDelayMilliseconds = initResponse.defaultLaunchDelayMilliseconds,
            clientSessionTimeoutMilliseconds = initResponse.clientSessionTimeoutMilliseconds,
            clientTimeoutMilliseconds = initResponse.clientTimeoutMilliseconds,
            fonts = initResponse.fonts?.map { mapText(it) },
            featureFlags = initResponse.featureFlags.mapValues { it.value.match }
        )

    /**
     * A null fontStyle falls back to FontStyle.Normal, so every mapped font carries a style.
     */
    private fun mapText(fontItem: FontItem) = FontItemModel(
        fontName = fontItem.fontName,
        fontUrl = fontItem.fontUrl,
        fontStyle = fontItem.fontStyle?.let { mapTextStyle(it) } ?: FontStyle.Normal,
        fontWeight = fontItem.fontWeight,
        fontPostScriptName = fontItem.fontPostScriptName
    )

    private fun mapTextStyle(style: FontStyleOption) =
        when (style) {
            FontStyleOption.Normal -> FontStyle.Normal
            FontStyleOption.Italic -> FontStyle.Italic
            FontStyleOption.Bold -> FontStyle.Bold
        }

    private fun mapAction(actionType: ActionTypeModel) =
        when (actionType) {
            ActionTypeModel.Url -> Action.Url
            ActionTypeModel.CaptureOnly -> Action.CaptureOnly
            ActionTypeModel.ExternalPaymentTrigger -> Action.ExternalPaymentTrigger
        }

    /**
     * Response options are converted one for one and in order, so the list keeps its length.
     */
    private fun mapCreative(creative: NetworkCreative) = Creative(
        creative.referralCreativeId,
        creative.instanceGuid,
        creative.token,
        creative.responseOptions.map {
            mapResponseOption(it)
        },
        creative.copy
    )

    /**
     * campaignId passes through as is; the creative is converted by mapCreative.
     */
    private fun mapOffer(offer: OfferModel) = Offer(offer.campaignId, mapCreative(offer.creative))

    /**
     * Fields are renamed between layers: instanceGuid becomes name, token becomes type,
     * offerLayoutCode becomes contextId and targetElementSelector becomes pageId; a null layout
     * code stays null.
     */
    private fun mapPlacement(placement: PlacementModel) = Placement(
        id = placement.id,
        name = placement.instanceGuid,
        type = placement.token,
        layoutCode = placement.placementLayoutCode?.let { mapLayoutCode(it) },
        contextId = placement.offerLayoutCode,
        pageId = placement.targetElementSelector,
        metadata = placement.placementConfigurables,
        slots = placement.slots.map { mapSlot(it) }
    )

    private fun mapLayoutCode(layoutCode: LayoutCodeModel) =
        when (layoutCode) {
            LayoutCodeModel.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
            LayoutCodeModel.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
            LayoutCodeModel.OverlayLayout -> PlacementLayoutCode.OverlayLayout
            LayoutCodeModel.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
        }

    /**
     * Mixing positional arguments with the named signalType works only because signalType is given
     * in its own position; a null action stays null and a null description is replaced by an empty
     * string.
     */
    private fun mapResponseOption(responseOption: ResponseOptionModel): ResponseOption {
        return ResponseOption(
            responseOption.id,
            responseOption.action?.let { mapAction(it) },
            responseOption.instanceGuid,
            responseOption.token,
            signalType = mapSignalType(responseOption.signalType),
            responseOption.order,
            responseOption.category,
            responseOption.description ?: "",
            responseOption.isEnabled,
            responseOption.isSelected,
            responseOption.extra
        )
    }

    /**
     * Because of the import alias, this returns app.events3.SignalType2 values; both sides have
     * exactly two signal types.
     */
    private fun mapSignalType(signalType: SignalTypeModel) =
        when (signalType) {
            SignalTypeModel.SignalResponse -> SignalType.SignalResponse
            SignalTypeModel.SignalGatedResponse -> SignalType.SignalGatedResponse
        }

    /**
     * A slot without an offer is kept with a null offer instead of being dropped, so the slot
     * count matches the response.
     */
    private fun mapSlot(slot: SlotModel) =
        Slot(
            id = slot.instanceGuid,
            name = slot.token,
            offer = slot.offer?.let { mapOffer(it) }
        )

    /**
     * objectData is always sent as null; attributes and metadata are each copied into
     * NetworkEventNameValue pairs, keeping their order.
     */
    private fun mapEventModel(model: EventRequestModel) = NetworkEventRequest(
        model.sessionId,
        mapSignalCode(model.eventType),
        model.token,
        model.parentGuid,
        model.pageInstanceGuid,
        model.instanceGuid,
        objectData = null,
        attributes = model.attributes.map {
            NetworkEventNameValue(
                it.name,
                it.value
            )
        },
        metadata = model.metadata.map {
            NetworkEventNameValue(it.name, it.value)
        }
    )

    /**
     * Each of the thirteen EventType constants maps to the NetworkEventType constant of the same
     * name.
     */
    private fun mapSignalCode(eventType: EventType) =
        when (eventType) {
            EventType.SignalImpression -> NetworkEventType.SignalImpression
            EventType.SignalViewed -> NetworkEventType.SignalViewed
            EventType.SignalInitialize -> NetworkEventType.SignalInitialize
            EventType.SignalLoadStart -> NetworkEventType.SignalLoadStart
            EventType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
            EventType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
            EventType.SignalResponse -> NetworkEventType.SignalResponse
            EventType.SignalDismissal -> NetworkEventType.SignalDismissal
            EventType.SignalActivation -> NetworkEventType.SignalActivation
            EventType.CaptureAttributes -> NetworkEventType.CaptureAttributes
            EventType.SignalTimeOnSite -> NetworkEventType.SignalTimeOnSite
            EventType.SignalCartItemInstantPurchase -> NetworkEventType.SignalCartItemInstantPurchase
            EventType.SignalCartItemInstantPurchaseFailure -> NetworkEventType.SignalCartItemInstantPurchaseFailure
        }

    /**
     * The three severities map by name, e.g. DiagnosticSeverity.WARNING becomes
     * NetworkSeverity.WARNING.
     */
    private fun mapDiagnosticLevel(severity: DiagnosticSeverity): NetworkSeverity =
        when (severity) {
            DiagnosticSeverity.INFO -> NetworkSeverity.INFO
            DiagnosticSeverity.WARNING -> NetworkSeverity.WARNING
            DiagnosticSeverity.ERROR -> NetworkSeverity.ERROR
        }

    private fun mapExperienceResponse(experienceResponse: ExperienceResponse): PlacementExperienceModel? {
        // With no placements, the whole experience becomes null, even when sessionId and token are
        // present.
        val placements = experienceResponse.placements ?: return null

        // The page context is used in two places: its pageId goes in directly, while pageIndex and
        // pageContextId are wrapped in a PlacementContext.
        return PlacementExperienceModel(
            experienceResponse.sessionId,
            experienceResponse.token,
            experienceResponse.pageContext.pageId,
            PlacementContext(
                pageIndex = experienceResponse.pageContext.pageIndex,
                pageContextId = experienceResponse.pageContext.pageContextId,
            ),
            placements.map { mapPlacement(it) })
    }
}
