package com.evtetra.IROA.dto

import com.evtetra.model.product.iroa.Product

/**
 * Product list wrapper; the list itself may be null.
 */
data class JpProductsDto(var product: List<Product>?)
