package app.productdetail2

import app.productdetail.model.ProductDetailsModel
import iu0.q_2

public interface RecommendationProcessor {
    /**
     * Implementations return a stream that emits the model, possibly enriched.
     */
    fun processModel(model: ProductDetailsModel): q_2<ProductDetailsModel>

    /**
     * Returns a stream emitting the model with related items attached when available.
     */
    fun loadRecommendations(model: ProductDetailsModel): q_2<ProductDetailsModel>
}
