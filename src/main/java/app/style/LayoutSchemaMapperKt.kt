/*
 * Builds the bottom sheet and overlay UI models from their network nodes, one function per node
 * kind, with the same steps in each. Own styles feed two style maps through the mapper objects
 * passed in. Wrapper styles feed both the wrapper entry and the body map. Children are converted
 * by the caller's transform. Only the bottom sheet path marks its style pairs as modal content.
 */
package app.style

import app.layout2.MarketingUiModel
import kotlinx.collections.immutable.toImmutableList
import network.model.UiNode

/**
 * Maps a bottom sheet node and its children to [MarketingUiModel.BottomSheet].
 */
fun toBottomSheetSchema(
    bottomSheetModel: UiNode.BottomSheet,
    transformLayoutSchemaChildren: (UiNode) -> MarketingUiModel?,
): MarketingUiModel.BottomSheet {
    // The safe-call chain yields null when styles, elements or own is absent, and that nullable
    // list is still the receiver of both map extensions below.
    val ownStyles = bottomSheetModel.node.styles?.elements?.own?.toImmutableList()
    // Both state styles of the sheet content are flagged as modal content.
    val sheetTextStyles = ownStyles
        .toMarketingStyleMap(SheetIconStyleMapper, SheetButtonStyleMapper, SheetDividerStyleMapper,
            SheetHeaderStyleMapper, SheetFooterStyleMapper)
        ?.map {
            // A null second element stays null, so only the states that are present get flagged.
            it.copy(
                first = it.first.copy(isModalContent = true),
                second = it.second?.copy(isModalContent = true),
            )
        }
        ?.toImmutableList()
    // The same wrapper list feeds the wrapper entry, through its background and container mappers,
    // and the body map.
    val wrapperStyles = bottomSheetModel.node.styles?.elements?.wrapper?.toImmutableList()
    val wrapperStyleEntry = wrapperStyles.toWrapperStyleMap(
        wrapperBackgroundOptionMapper = WrapperLayoutStyleMapper,
        wrapperBodyOptionMapper = WrapperBodyStyleMapper
    )
    val bodyStyles = wrapperStyles.toBodyStyleMap(bodyOptionMapper = SheetBodyStyleMapper)
    // Children whose transform returns null are dropped and order is kept, so children [a, b, c]
    // with b unmapped give [A, C].
    return MarketingUiModel.BottomSheet(
        wrapperStyleEntry,
        bodyStyles,
        null,
        bottomSheetModel.node.visible,
        MarketingUiModel.Content(
            sheetTextStyles,
            ownStyles.toMarketingTextStyleMap(SheetTitleStyleMapper, SheetSubtitleStyleMapper),
            null,
            false,
            bottomSheetModel.node.children.mapNotNull { transformLayoutSchemaChildren.invoke(it) }.toImmutableList()
        )
    )
}

/**
 * Maps an overlay node and its children to [MarketingUiModel.Overlay].
 */
fun toOverlaySchema(
    overlayModel: UiNode.Overlay,
    transformLayoutSchemaChildren: (UiNode) -> MarketingUiModel?,
): MarketingUiModel.Overlay {
    val ownStyles = overlayModel.node.styles?.elements?.own?.toImmutableList()
    // Unlike the bottom sheet path, these pairs reach Content unchanged, without isModalContent
    // being set.
    val sheetTextStyles = ownStyles
        .toMarketingStyleMap(OverlayIconStyleMapper, OverlayButtonStyleMapper, OverlayDividerStyleMapper,
            OverlayHeaderStyleMapper, OverlayFooterStyleMapper)
    val wrapperStyles = overlayModel.node.styles?.elements?.wrapper?.toImmutableList()
    val wrapperStyleEntry = wrapperStyles.toWrapperStyleMap(
        wrapperBackgroundOptionMapper = OverlayWrapperLayoutStyleMapper,
        wrapperBodyOptionMapper = OverlayWrapperBodyStyleMapper
    )
    val bodyStyles = wrapperStyles.toBodyStyleMap(bodyOptionMapper = OverlayBodyStyleMapper)
    return MarketingUiModel.Overlay(
        wrapperStyleEntry,
        bodyStyles,
        null,
        overlayModel.node.visible,
        MarketingUiModel.Content(
            sheetTextStyles,
            ownStyles.toMarketingTextStyleMap(OverlayTitleStyleMapper, OverlaySubtitleStyleMapper),
            null,
            false,
            overlayModel.node.children.mapNotNull { transformLayoutSchemaChildren.invoke(it) }.toImmutableList()
        )
    )
}
