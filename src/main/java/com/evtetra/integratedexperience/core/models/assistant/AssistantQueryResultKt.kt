/*
 * Supplies sample assistant data: a full result with text, posts and products, a bare query left
 * on defaults, and a list of suggested search terms, reachable from Java as
 * AssistantQueryResultKt.
 */
@file:JvmName("AssistantQueryResultKt")

package com.evtetra.integratedexperience.core.models.assistant

import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.products.previewProducts
import kotlinx.collections.immutable.persistentListOf

val previewAssistantQueryResult = AssistantQueryResult(
    query = "roses",
    text = "There are over 300 species of woody flowering perennials in the Rosa genus, and " +
        "several thousand rose types that have been cultivated within those species " +
        "[P0000000004]. Here are some popular types of roses to beautify your garden " +
        "[62adee82-8757-498b-87f5-325f357f30f9]",
    posts = previewPosts,
    products = previewProducts
)
/**
 * With only the query set, text is null and both lists are empty, so hasNonTextResults is false.
 */
val previewAssistantQuery = AssistantQueryResult(query = "roses")

val previewSuggestedSearchTerms = persistentListOf(
    "How to deadhead plants",
    "Best garden tools",
    "Garden lighting",
    "How to style your outside space",
    "Martin Hale"
)
