package com.evtetra.productdetail.model.dto

import app.serialization.c_2

/**
 * Plain serializable DTO, not Parcelable; all three fields are non-null.
 */
data class ProductActionPixel(
    @c_2("action")
    private val action: String,
    @c_2("userId")
    private val userId: String,
    @c_2("productNumber")
    private val productNumber: String,
)
