/*
 * Groups recommendation entries with their action table name, campaign id and shortened id.
 */
package com.evtetra.models.dto

data class KarteRecommendationData(
        var actionTableName: String = "",
        val campaignId: String? = "",
        val shortenId: String? = "",
        val karteRecommendationListDto: List<KarteRecommendationDto> = emptyList()
)
