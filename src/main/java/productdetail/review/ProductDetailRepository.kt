/*
 * Wraps the product details, review and question APIs as RxJava Singles, passing the injected
 * country code to the product and review calls and converting raw responses into app models.
 * Product details get a fallback shopping category on component products before conversion, and
 * review calls unwrap Retrofit Response bodies.
 */
package productdetail.review

import app.product2.ProductModel
import app.product3.Product2 as ProductDto
import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import com.evtetra.network.productdetail.ProductDetailsApi
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.productdetail.restapi.ReviewApi
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import io.reactivex.rxjava3.core.Single
import api.AuthComponent as QuestionAndAnswerApi
import retrofit2.Response

/**
 *  Provides access to Product Detail related API calls, e.g. getting product details, reviews, submit questions.
 */
class ProductDetailRepository(
    private val productDetailsApi: ProductDetailsApi,
    private val productConverter: Converter<ProductDto, ProductModel>,
    private val reviewApi: ReviewApi,
    private val reviewConverter: Converter<ReviewResponse, ProductReviewOverview>,
    private val questionAnswerApi: QuestionAndAnswerApi,
    @CountrySpecific private val countryCode: String

) {

    companion object {
        /**
         * Default page for getReviewOverview, passed to the review API as a string.
         */
        private const val INITIAL_PAGE_NUM = "1"
    }

    /**
     * Always requests the "full" detail variant; shoppingCategory defaults to "NA" and is used
     * only when the product itself has none.
     */
    fun getProductDetail(productNumber: String, shoppingCategory: String = "NA"): Single<ProductModel> {
        return productDetailsApi.productDetailBody(countryCode, productNumber, "full")
            .map { productDto ->
                mapProductDetail(shoppingCategory, productDto)
            }
    }

    private fun mapProductDetail(shoppingCategory: String, productDto: ProductDto): ProductModel {
        // Only when the product's own category is null or empty does each component product, if
        // any, get the fallback; the list built by map is discarded.
        if (productDto.shoppingCategory.isNullOrEmpty()) {
            productDto.componentProducts?.map {
                it.shoppingCategory = shoppingCategory
            }
        }
        return productConverter.convert(productDto)
    }

    fun getProductReviews(productNumber: String): Single<ProductReviewResponse> {
        return reviewApi
            .productReviews(countryCode, productNumber)
            .map { response -> response.toReviewResponse() }
    }

    /**
     * Passes the request straight to fetchQuestionsAndAnswers, with no country code or conversion.
     */
    fun submitQuestion(questionsAndAnswersRequest: QuestionsAndAnswersRequestDTO): Single<QuestionAndAnswerResponseDTO> {
        return questionAnswerApi.fetchQuestionsAndAnswers(questionsAndAnswersRequest)
    }

    fun getReviewOverview(productNumber: String, page: String = INITIAL_PAGE_NUM): Single<ProductReviewOverview> {
        return reviewApi.reviews(countryCode, productNumber, page)
            .map { response -> response.toReviewOverview() }
    }

    /**
     * A null body, as Retrofit gives for an unsuccessful response, becomes
     * ProductReviewResponse(null), so the Single still emits a value.
     */
    private fun Response<ProductReviewResponse>.toReviewResponse(): ProductReviewResponse = body() ?: ProductReviewResponse(null)

    /**
     * body() may be null here and is handed as is to reviewConverter.
     */
    private fun Response<ReviewResponse>.toReviewOverview() = reviewConverter.convert(body())
}
