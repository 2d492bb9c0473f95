/*
 * Turns network layout nodes into marketing UI models. The two schema mappers rewrite a scrollable
 * column or row node into a plain Column or Row node, copying each style box field by field and
 * passing the children through unchanged. The transform functions share one pattern: they collect
 * stacked styles and flex styles from the node's style items, build a predicate-driven
 * DeliveryMode, and map children through a callback that the caller supplies. Any child the
 * callback returns null for is dropped, and the remaining children keep their order. No state is
 * shared, so the functions can be called in any order.
 */
package app.style

import app.layout2.DeliveryMode
import app.layout2.Dimension
import app.layout2.MarketingUiModel
import app.layout2.OfferAction
import app.layout2.OfferModel
import app.layout2.OptionValue
import app.layout2.TextStylePairRange
import kotlinx.collections.immutable.toImmutableList
import network.model.CategoryListEvent
import network.model.ContainerBase
import network.model.ContainerStyles
import network.model.Logger2
import network.model.Product2
import network.model.ResultItem
import network.model.RowItem
import network.model.RowStyle
import network.model.RowStyles
import network.model.ScrollableColumnItemStyle
import network.model.ScrollableRowItemStyle
import network.model.StyleBox
import network.model.StyleMap
import network.model.UiNode

/**
 * If the styleMap, its root or its items is null, the resulting styleMap is null rather than an
 * empty map.
 */
fun UiNode.ScrollableColumn.mapColumnSchema(): UiNode.Column = UiNode.Column(
    ResultItem(
        styleMap = this@mapColumnSchema.node.styleMap?.root?.items?.map {
            // The base style is always mapped, while each of the four edge styles is mapped only
            // when present and otherwise stays null.
            StyleBox(
                base = mapCellStyle(it.base),
                start = it.start?.let { s -> mapCellStyle(s) },
                end = it.end?.let { e -> mapCellStyle(e) },
                top = it.top?.let { t -> mapCellStyle(t) },
                bottom = it.bottom?.let { b -> mapCellStyle(b) }
            )
        }?.let {
            // Predicates are set to null, so any predicates on the scrollable column are not
            // carried into the plain Column.
            StyleMap(
                root = Product2(it),
                predicates = null
            )
        },
        children = node.children
    )
)

/**
 * Copies six fields, container, background, border, dimension, flexChild and spacing, and gives
 * Logger2 no other arguments.
 */
private fun mapCellStyle(style: ScrollableColumnItemStyle): Logger2 {
    return Logger2(
        container = style.container,
        background = style.background,
        border = style.border,
        dimension = style.dimension,
        flexChild = style.flexChild,
        spacing = style.spacing
    )
}

/**
 * Copies five fields and sets options to null. transformZStack uses it so that container values
 * arrive as ContainerStyles.
 */
private fun convertStyle(style: ContainerBase): ContainerStyles {
    return ContainerStyles(
        container = style.container,
        background = style.background,
        border = style.border,
        dimension = style.dimension,
        options = null,
        flexChild = style.flexChild
    )
}

// Wraps the node carried by the event back into a layout node.
private fun CategoryListEvent.mapChild(): UiNode {
    // Both branches wrap the same carried node: Selected becomes a Column and BackPressed becomes
    // a Row.
    return when (this) {
        is CategoryListEvent.Selected -> UiNode.Column(node)
        is CategoryListEvent.BackPressed -> UiNode.Row(node)
    }
}

/**
 * This is the row counterpart of mapColumnSchema. It uses RowItem, RowStyles and mapRowCellStyle,
 * and it turns a null styleMap chain into a null styleMap in the same way.
 */
fun UiNode.ScrollableRow.mapRowSchema(): UiNode.Row = UiNode.Row(
    RowItem(
        styleMap = this@mapRowSchema.node.styleMap?.root?.items?.map {
            StyleBox(
                base = mapRowCellStyle(it.base),
                start = it.start?.let { s -> mapRowCellStyle(s) },
                end = it.end?.let { e -> mapRowCellStyle(e) },
                top = it.top?.let { t -> mapRowCellStyle(t) },
                bottom = it.bottom?.let { b -> mapRowCellStyle(b) }
            )
        }?.let {
            // As with columns, predicates are dropped here.
            StyleMap(
                root = RowStyles(it),
                predicates = null
            )
        },
        children = node.children
    )
)

/**
 * Copies the same six fields as mapCellStyle, but into RowStyle.
 */
private fun mapRowCellStyle(style: ScrollableRowItemStyle): RowStyle {
    return RowStyle(
        container = style.container,
        background = style.background,
        border = style.border,
        dimension = style.dimension,
        flexChild = style.flexChild,
        spacing = style.spacing
    )
}

/**
 * Builds a Catalog whose children come from the offer items rather than from the node's own
 * children. Styles and delivery mode are built as in the other transforms.
 */
fun transformCatalogStack(
    catalogStackedCollection: UiNode.CatalogStackedCollection,
    offerModel: OfferModel?,
    transformLayoutSchemaChildren: (Int, OfferAction, UiNode) -> MarketingUiModel?
): MarketingUiModel.Catalog {
    // This is the only transform that runs the items through toPStyles. The items list may be null
    // at this point.
    val schemaStyles = catalogStackedCollection.node.styles?.root?.items?.toImmutableList().toPStyles()

    // Each selector pulls one field out of every style box through mapStyleBox, and the container
    // field is used as the source.
    val stackedLists = schemaStyles.collectStyles(
        spacing = { ownStyle -> ownStyle.mapStyleBox { style -> style.spacing } },
        dimension = { ownStyle -> ownStyle.mapStyleBox { style -> style.dimension } },
        background = { ownStyle -> ownStyle.mapStyleBox { style -> style.background } },
        border = { ownStyle -> ownStyle.mapStyleBox { style -> style.border } },
        source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
    )

    // The delivery mode is null when the styles or their predicates are null. Otherwise it
    // combines the predicates' own style fields, one rule for each listChild, and the priority.
    val deliveryMode = catalogStackedCollection.node.styles?.predicates?.run {
        DeliveryMode(
            toOptionValue(
                ownStyles.style?.spacing,
                ownStyles.style?.dimension,
                ownStyles.style?.background,
                ownStyles.style?.border,
                ownStyles.style?.container
            ),
            listChildren.map { child -> child.toPredicateRule() }.toImmutableList(),
            priority
        )
    }

    // Flex styles draw only on flexChild, with the container as the source.
    val fStyles = schemaStyles.collectFlexStyles(
        flexChild = { ownStyle -> ownStyle.mapStyleBox { style -> style.flexChild } },
        source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
    )

    // The callback is called once for each offer item, with the item's index, AddToCart, and a
    // node freshly wrapped from the event; the item itself is not read. For example, with three
    // items the indices are 0, 1 and 2. If offerModel or its items is null, there are no children.
    val children: List<MarketingUiModel?> = offerModel?.items?.mapIndexed { index, _ ->
        transformLayoutSchemaChildren(index, OfferAction.AddToCart,
            catalogStackedCollection.node.event.mapChild())
    }.orEmpty()

    // Children for which the callback returned null are filtered out. In the three-item example, a
    // null at index 1 leaves two children.
    return MarketingUiModel.Catalog(
        dstyles = stackedLists,
        fstyle = fStyles,
        deliveryMode = deliveryMode,
        children = children.filterNotNull().toImmutableList()
    )
}

/**
 * Mirrors transformCatalogStack, but reads from styleMap, maps the node's own children, and passes
 * isScrollable through unchanged.
 */
fun transformColumn(
    columnModel: UiNode.Column,
    isScrollable: Boolean,
    transformLayoutSchemaChildren: (UiNode) -> MarketingUiModel?
): MarketingUiModel.Column {
    // These items go to collectStyles as they are, with no toPStyles step, and may be null.
    val schemaStyles = columnModel.node.styleMap?.root?.items?.toImmutableList()

    val stackedLists = schemaStyles.collectStyles(
        spacing = { ownStyle -> ownStyle.mapStyleBox { style -> style.spacing } },
        dimension = { ownStyle -> ownStyle.mapStyleBox { style -> style.dimension } },
        background = { ownStyle -> ownStyle.mapStyleBox { style -> style.background } },
        border = { ownStyle -> ownStyle.mapStyleBox { style -> style.border } },
        source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
    )

    val deliveryMode = columnModel.node.styleMap?.predicates?.run {
        DeliveryMode(
            toOptionValue(
                ownStyles.style?.spacing,
                ownStyles.style?.dimension,
                ownStyles.style?.background,
                ownStyles.style?.border,
                ownStyles.style?.container
            ),
            listChildren.map { child -> child.toPredicateRule() }.toImmutableList(),
            priority
        )
    }

    val fStyles = schemaStyles.collectFlexStyles(
        flexChild = { ownStyle -> ownStyle.mapStyleBox { style -> style.flexChild } },
        source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
    )

    // There is one callback call per child, and the order is preserved.
    val children: List<MarketingUiModel?> = columnModel.node.children.map { child ->
        transformLayoutSchemaChildren(child)
    }

    return MarketingUiModel.Column(
        dstyles = stackedLists,
        fstyle = fStyles,
        deliveryMode = deliveryMode,
        isScrollable = isScrollable,
        children = children.filterNotNull().toImmutableList()
    )
}

/**
 * Builds a Row whose stacked styles always fill the width unless the first entry already sets one.
 */
fun transformRow(
    rowModel: UiNode.Row,
    isScrollable: Boolean,
    transformLayoutSchemaChildren: (UiNode) -> MarketingUiModel?
): MarketingUiModel.Row {
    // The list may be null when the styleMap chain is incomplete.
    val schemaStyles = rowModel.node.styleMap?.root?.items?.toImmutableList()
    var stackedLists =
        schemaStyles.collectStyles(
            spacing = { ownStyle -> ownStyle.mapStyleBox { style -> style.spacing } },
            dimension = { ownStyle -> ownStyle.mapStyleBox { style -> style.dimension } },
            background = { ownStyle -> ownStyle.mapStyleBox { style -> style.background } },
            border = { ownStyle -> ownStyle.mapStyleBox { style -> style.border } },
            source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
        )
    // A row fills the available width unless its first style sets a width.
    if (stackedLists != null && stackedLists.isNotEmpty() && stackedLists[0].option.width == null) {
        // The rewrite applies to every entry, not just the first. For example, entries [A(width
        // null), B(width set)] both become Fill. An empty list skips this step and stays empty.
        stackedLists = stackedLists.map { pair ->
            pair.copy(option = pair.option.copy(width = Dimension.Fill))
        }.toImmutableList()
    }
    // Only a null result falls back to a single entry whose width is Fill and whose other values
    // are defaults, so the Row always receives a non-null list.
    val resolvedStackedLists =
        stackedLists ?: listOf(
            TextStylePairRange(
                option = OptionValue(width = Dimension.Fill)
            )
        ).toImmutableList()

    // Built the same way as the column delivery mode, with the receiver written out explicitly as
    // this.
    val deliveryMode = rowModel.node.styleMap?.predicates?.run {
        DeliveryMode(
            toOptionValue(
                this.ownStyles.style?.spacing,
                this.ownStyles.style?.dimension,
                this.ownStyles.style?.background,
                this.ownStyles.style?.border,
                this.ownStyles.style?.container
            ),
            this.listChildren.map { child -> child.toPredicateRule() }.toImmutableList(),
            this.priority
        )
    }

    // Flex styles are collected from the original items and are unaffected by the width rewrite.
    val fStyles = schemaStyles.collectFlexStyles(
        flexChild = { ownStyle -> ownStyle.mapStyleBox { style -> style.flexChild } },
        source = { ownStyle -> ownStyle.mapStyleBox { style -> style.container } }
    )

    val children: List<MarketingUiModel?> = rowModel.node.children.map { child ->
        transformLayoutSchemaChildren(child)
    }

    // Receives the resolved list, never the raw nullable one.
    return MarketingUiModel.Row(
        dstyles = resolvedStackedLists, fstyle = fStyles, deliveryMode = deliveryMode,
        isScrollable = isScrollable,
        children = children.filterNotNull().toImmutableList()
    )

}


/**
 * Differs from the other transforms by converting container values through convertStyle, for the
 * stacked styles, the delivery mode and the flex styles alike.
 */
fun transformZStack(
    zStackModel: UiNode.ZStack,
    transformLayoutSchemaChildren: (UiNode) -> MarketingUiModel?
): MarketingUiModel.ZStack {
    val schemaStyles = zStackModel.node.styleMap?.root?.items?.toImmutableList()

    val stackedLists = schemaStyles.collectStyles(
        spacing = { ownStyle -> ownStyle.mapStyleBox { style -> style.spacing } },
        dimension = { ownStyle -> ownStyle.mapStyleBox { style -> style.dimension } },
        background = { ownStyle -> ownStyle.mapStyleBox { style -> style.background } },
        border = { ownStyle -> ownStyle.mapStyleBox { style -> style.border } },
        source = { ownStyle ->
            ownStyle.mapStyleBox { style ->
                style.container?.let {
                    // A null container stays null and is not converted.
                    convertStyle(it)
                }
            }
        }
    )

    val deliveryMode = zStackModel.node.styleMap?.predicates?.run {
        DeliveryMode(
            toOptionValue(
                ownStyles.style?.spacing,
                ownStyles.style?.dimension,
                ownStyles.style?.background,
                ownStyles.style?.border,
                ownStyles.style?.container?.let {
                    // Predicate own styles get the same conversion, so all three style paths carry
                    // ContainerStyles.
                    convertStyle(it)
                }
            ),
            listChildren.map { child -> child.toPredicateRule() }.toImmutableList(),
            priority
        )
    }

    val fStyles = schemaStyles.collectFlexStyles(
        flexChild = { ownStyle -> ownStyle.mapStyleBox { style -> style.flexChild } },
        source = { ownStyle ->
            ownStyle.mapStyleBox { style ->
                style.container?.let {
                    // Flex styles are converted in the same way as the stacked styles.
                    convertStyle(it)
                }
            }
        }
    )

    // Each child goes through the callback in order, and any null result is dropped when the
    // ZStack is built.
    val children: List<MarketingUiModel?> = zStackModel.node.children.map { child ->
        transformLayoutSchemaChildren(child)
    }

    return MarketingUiModel.ZStack(
        dstyles = stackedLists,
        fstyle = fStyles,
        deliveryMode = deliveryMode,
        children = children.filterNotNull().toImmutableList()
    )
}
