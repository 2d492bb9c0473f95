/*
 * Models the UI tree as a closed set of serializable node variants, one per kind of element. Each
 * variant holds a single typed model. Kotlinx serialization tells the variants apart by the
 * SerialName written as the class discriminator. Container variants pass UiNode as their child
 * type, so nested children decode back into this same hierarchy to any depth. Leaf variants take
 * only NodeStyle.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A node of the UI tree; each variant wraps its typed node model.
 */
@Serializable
sealed class UiNode {

    /**
     * Leaf variant: its model is typed only by NodeStyle, so it carries no child UiNode; the same
     * holds for each variant here whose model takes a single type argument.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<NodeStyle>) : UiNode()

    /**
     * Passing UiNode as the child type makes decoding recursive: each child is again read by its
     * discriminator and dispatched to one of these variants.
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<UiNode, NodeStyle>) : UiNode()

    /**
     * Its model takes UiNode children like the other containers, so every node beneath it goes
     * through this same polymorphic decoding.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(val node: SlideStateTriggerModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<UiNode, NodeStyle>) : UiNode()

    /**
     * Wraps LayoutChildren rather than UiNode and NodeStyle, so its contents are typed by
     * LayoutChildren's serializer and not directly by this hierarchy.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<LayoutChildren>) : UiNode()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<NodeStyle>) : UiNode()

    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(val node: CatalogResponseButtonModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(val node: BottomSheetModel<UiNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("Overlay")
    data class Overlay(val node: OverlayModel<UiNode, NodeStyle>) : UiNode()

    /**
     * The child type is CatalogStackedCollectionLayoutSchemaTemplateNode, not UiNode, so this
     * subtree follows that type's serializer and its own set of node kinds.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, NodeStyle>) : UiNode()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<UiNode, NodeStyle>) : UiNode()

    /**
     * Each SerialName string must match the discriminator value in the payload. Renaming one, or
     * receiving a name not listed here, makes decoding of that node fail unless the serializer is
     * configured with a default.
     */
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<UiNode, NodeStyle>) : UiNode()
}
