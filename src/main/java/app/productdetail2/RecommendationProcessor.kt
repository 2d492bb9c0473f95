/*
 * Two steps, each taking a ProductDetailsModel and asynchronously emitting a resulting model as a
 * Single.
 */
package app.productdetail2

import app.productdetail.model.ProductDetailsModel
import io.reactivex.rxjava3.core.Single

public interface RecommendationProcessor {
    fun processModel(model: ProductDetailsModel): Single<ProductDetailsModel>

    fun loadRecommendations(model: ProductDetailsModel): Single<ProductDetailsModel>
}
