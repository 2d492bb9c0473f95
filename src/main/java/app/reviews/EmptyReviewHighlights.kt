/*
 * Stands in as a ReviewHighlightsSource that ignores the product number and emits one
 * default-constructed HighlightsResponseDTO at once.
 */
package app.reviews

import com.evtetra.v2.reviews.model.HighlightsResponseDTO
import io.reactivex.rxjava3.core.Single

class EmptyReviewHighlights : ReviewHighlightsSource {
    override fun getHighlights(productNumber: String): Single<HighlightsResponseDTO> {
        return Single.just(HighlightsResponseDTO())
    }
}
