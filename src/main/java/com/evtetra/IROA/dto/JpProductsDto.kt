/*
 * Nullable list of Product2 items, imported under the alias Product.
 */
package com.evtetra.IROA.dto

import app.product3.Product2 as Product

data class JpProductsDto(var product: List<Product>?)
