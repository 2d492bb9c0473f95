/*
 * Converts the network Experience model into the domain ExperienceResponse, copying most fields
 * directly and rebuilding each plugin container in its V2 form. Layout schemas are re-encoded to
 * JSON strings, using one Json instance per call. Each plugin's display preset comes from
 * toLayoutType applied to the root layout node of that plugin's outer schema.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkLayoutVariant
import com.raltetia.modelmapper.model.NetworkOfferLayout
import com.raltetia.modelmapper.model.NetworkPluginContainer
import com.raltetia.modelmapper.model.NetworkSlotLayout
import kotlinx.serialization.json.Json

/**
 * Picks the display preset from the root node's subtype: Overlay gives FullScreen, BottomSheet
 * gives BottomSheet, and any other subtype falls back to Embedded. A new UiNode subtype therefore
 * maps to Embedded unless it is added here.
 */
internal fun UiNode.toLayoutType(): DisplayPreset = when (this) {
    is UiNode.Overlay -> DisplayPreset.FullScreen
    is UiNode.BottomSheet -> DisplayPreset.BottomSheet
    else -> DisplayPreset.Embedded
}

// Maps the network experience to the domain response; layout schemas are stored as JSON strings.
internal fun Experience.toDomainModel(): ExperienceResponse {
    // Shared by every encodeToString call below. ignoreUnknownKeys only matters when decoding, so
    // the schema strings use default encoding, which leaves out properties still at their default
    // values.
    val json = Json { ignoreUnknownKeys = true }
    // A missing page yields an empty pageId, and a null plugins list stays null rather than
    // becoming empty. The outer schema is encoded with the generic RootSchemaModel serializer
    // built from its three type-argument serializers. displayPreset, by contrast, is read from the
    // schema object itself, not from the encoded string.
    return this.let { experience ->
        ExperienceResponse(
            sessionId = experience.sessionId,
            token = experience.token,
            pageContext = PageContext(
                pageInstanceGuid = experience.placementContext.pageInstanceGuid,
                pageId = experience.page?.pageId ?: "",
                token = experience.placementContext.token
            ),
            placements = experience.placements,
            plugins = experience.plugins?.map { container ->
                NetworkPluginContainerV2(
                    plugin = NetworkPluginV2(
                        id = container.plugin.id,
                        name = container.plugin.name,
                        config = NetworkPluginConfigV2(
                            instanceGuid = container.plugin.config.instanceGuid,
                            token = container.plugin.config.token,
                            outerLayoutSchema = json.encodeToString(
                                RootSchemaModel.serializer(UiNode.serializer(), DisplayPreset.serializer(), LayoutSettings.serializer()),
                                container.plugin.config.outerLayoutSchema
                            ),
                            slots = container.plugin.config.slots.map { layout ->
                                Slot2(
                                    instanceGuid = layout.instanceGuid,
                                    token = layout.token,
                                    offer = layout.offer,
                                    layoutVariant = layout.layoutVariant?.let {
                                        // Built only when the slot has a layout variant, so a null
                                        // variant stays null. Its schema is a bare UiNode, so it
                                        // is encoded with UiNode's serializer alone.
                                        LayoutVariantModel(
                                            layoutVariantId = it.layoutVariantId,
                                            moduleName = it.moduleName,
                                            layoutVariantSchema = json.encodeToString(
                                                UiNode.serializer(),
                                                it.layoutVariantSchema
                                            )
                                        )
                                    }
                                )
                            },
                            displayPreset = container.plugin.config.outerLayoutSchema.layout.toLayoutType()
                        ),
                        targetElementSelector = container.plugin.targetElementSelector
                    )
                )
            },

            experienceTypeHeader = experience.experienceTypeHeader,
            eventData = experience.eventData,
            fromCache = experience.fromCache
        )
    }
}
