/*
 * Returns the given review service implementation typed as its ReviewsRepository interface.
 */
package app.di7

import productdetail.review.ReviewsRepository
import productdetail.review.ProductReviewServiceImpl as ReviewsRepositoryImpl

class ModuleBindings {
    fun bindImpl(impl: ReviewsRepositoryImpl): ReviewsRepository = impl
}
