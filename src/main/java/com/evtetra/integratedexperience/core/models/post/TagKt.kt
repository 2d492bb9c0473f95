/*
 * Fixed sample tags with distinct ids and weights from 1 to 5, plus a list of all five.
 */
@file:JvmName("TagKt")

package com.evtetra.integratedexperience.core.models.post

val previewTagGardening = Tag(
    id = "tag1",
    name = "Gardening",
    weight = 3f,
)

val previewTagVod = Tag(
    id = "tag2",
    name = "VOD",
    weight = 5f,
)

val previewTagCooking = Tag(
    id = "tag3",
    name = "Cooking",
    weight = 4f,
)

val previewTagTips = Tag(
    id = "tag4",
    name = "Tips",
    weight = 2f,
)

val previewTagVegetarian = Tag(
    id = "tag5",
    name = "Vegetarian",
    weight = 1f,
)

/**
 * The list order follows neither id nor weight (3, 2, 5, 4, 1), so consumers that need a ranking
 * must sort it.
 */
val previewTags = listOf(
    previewTagGardening,
    previewTagTips,
    previewTagVod,
    previewTagCooking,
    previewTagVegetarian,
)
