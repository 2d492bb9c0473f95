package app.reviews

import com.evtetra.v2.reviews.model.HighlightsResponseDTO
import iu0.q_2

/**
 * Stands in for a highlights source and never reports highlights, only an empty response.
 */
class EmptyReviewHighlights : ReviewHighlightsSource {
    override fun getHighlights(productNumber: String): q_2<HighlightsResponseDTO> {
        return q_2.v(HighlightsResponseDTO())
    }
}
