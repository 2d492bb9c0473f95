/*
 * Stateless singleton that the adapter maps to view type 0, the header row.
 */
package app.product.info

import kotlinx.parcelize.Parcelize

@Parcelize
object PlaceholderModel : ProductInfoModel()
