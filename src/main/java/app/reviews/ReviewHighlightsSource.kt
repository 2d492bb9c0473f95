package app.reviews

import com.evtetra.v2.reviews.model.HighlightsResponseDTO
import iu0.q_2

/**
 * Source of review highlights.
 */
interface ReviewHighlightsSource {
    /**
     * Implementations return a q_2 emitting the highlights for the given product number.
     */
    fun getHighlights(productNumber: String): q_2<HighlightsResponseDTO>
}
