package app.reviews

import com.evtetra.v2.reviews.model.HighlightsResponseDTO
import io.reactivex.rxjava3.core.Single

/**
 * Source of review highlights.
 */
interface ReviewHighlightsSource {
    /**
     * Implementations return a Single emitting the highlights for the given product number.
     */
    fun getHighlights(productNumber: String): Single<HighlightsResponseDTO>
}
