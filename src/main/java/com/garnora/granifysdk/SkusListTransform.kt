/*
 * Maps a product to its SKU, typed as a joinToString transform.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.Product

private val SkusListTransform: (Product) -> CharSequence = { it.sku }
