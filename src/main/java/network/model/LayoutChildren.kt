/*
 * Sealed serializable layout tree where each subclass wraps a model whose children are again
 * LayoutChildren, so nesting recurses to any depth.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.AccessibilityGroupedLayoutChildren")
sealed class LayoutChildren {
    /**
     * Picked when the polymorphic discriminator value is Column.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutChildren, WhenPredicate>,
    ) : LayoutChildren()

    /**
     * Same wrapper shape as Column, chosen by the Row discriminator.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutChildren, WhenPredicate>,
    ) : LayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<LayoutChildren, WhenPredicate>,
    ) : LayoutChildren()
}
