/*
 * Plain value holder linking a referencePostId to a postId at an integer position.
 */
package com.evtetra.integratedexperience.core.storage.dto

data class RecommendationOrderDTO(
    val referencePostId: String,
    val position: Int,
    val postId: String,
)
