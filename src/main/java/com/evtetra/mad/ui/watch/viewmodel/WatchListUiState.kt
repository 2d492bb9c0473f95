/*
 * List state: the product on air, null by default, and an initially empty product list.
 */
package com.evtetra.mad.ui.watch.viewmodel

import com.evtetra.model.product.iroa.Product

data class WatchListUiState(
    val itemOnAir: Product? = null,
    val iroaList: List<Product> = listOf()
)
