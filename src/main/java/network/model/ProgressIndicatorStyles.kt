/*
 * Bundles optional style sections into one serializable object; each defaults to null, so omitted
 * fields decode as null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name given here replaces the default qualified class name.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorStyles")
data class ProgressIndicatorStyles(
    val container: ContainerStyles? = null,
    val background: BackgroundStyles? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyles? = null,
    val flexChild: FlexChildStyles? = null,
    val spacing: Spacing2? = null,
)
