/*
 * Defines one fixed sample Category, reachable from Java through the class CategoryKt.
 */
@file:JvmName("CategoryKt")

package com.evtetra.integratedexperience.core.models

val previewCategory = Category(
    categoryId = "123467",
    name = "Gardening"
)
