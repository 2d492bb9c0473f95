/*
 * Represents a layout template node that is either a row or a column, each wrapping one layout
 * model.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {
  /**
   * SerialName sets the type label that picks this variant when decoding.
   */
  @Serializable
  @SerialName(value = "Row")
  public data class Row(
    public val node: RowModel<UiNode, WhenPredicate>,
  ) : CatalogStackedCollectionLayoutSchemaTemplateNode()

  @Serializable
  @SerialName(value = "Column")
  public data class Column(
    public val node: ColumnModel<UiNode, WhenPredicate>,
  ) : CatalogStackedCollectionLayoutSchemaTemplateNode()
}
