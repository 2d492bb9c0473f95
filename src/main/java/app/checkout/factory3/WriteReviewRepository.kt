/*
 * Submits a product review as a Completable. It first fetches a write-review auth token for the
 * stored global user id, the product and the verified-purchaser value. It then builds a submission
 * request from the form data plus that token, and finally sends it. The checkout storage is read
 * once for the user id and again for the nickname while the request is built. Nothing runs until
 * subscription, and a failure at either step ends the Completable with an error.
 */
package app.checkout.factory3

import app.auth.AuthResponse
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionRequest
import com.bazaarvoice.bvandroidsdk.BVAuthenticatedUser
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import review.form.WriteReviewFormData

class WriteReviewRepository internal constructor(
    checkoutBOStorage: Storage<CheckoutBO>,
    bazaarVoiceUserAuthTokenApi: BazaarVoiceUserAuthTokenApi,
) {

    private val checkoutStorage = checkoutBOStorage
    private val authTokenApi = bazaarVoiceUserAuthTokenApi

    /**
     * Only the token from the response is used; the rest of it is ignored.
     */
    private fun buildRequestWithToken(
        repository: WriteReviewRepository,
        writeReviewData: WriteReviewFormData,
        writeReviewsAuthenticationTokenDTO: AuthResponse
    ): ReviewSubmissionRequest =
        repository.buildSubmissionRequest(writeReviewData, writeReviewsAuthenticationTokenDTO.token)

    /**
     * fromAction defers the blocking send until subscription and emits anything it throws as
     * onError.
     */
    private fun submitReviewCompletable(reviewSubmissionRequest: ReviewSubmissionRequest): CompletableSource =
        Completable.fromAction { submitReviewRequest(reviewSubmissionRequest) }

    private fun submitReviewRequest(request: ReviewSubmissionRequest) {
        // A new client is built for each submission from the shared SDK instance.
        val client = BVConversationsClient.Builder(com.bazaarvoice.bvandroidsdk.BVSDK.getInstance()).build()
        // Blocks the subscribing thread; the response value is discarded.
        client.prepareCall(request).loadSync()
    }

    private fun buildSubmissionRequest(writeReviewData: WriteReviewFormData, token: String): ReviewSubmissionRequest {
        val bvAuthenticatedUser = BVAuthenticatedUser(token)
        // The campaign id is fixed, and terms agreement is always sent as true whatever the form
        // holds.
        val bvReview = ReviewSubmissionRequest
            .Builder(com.bazaarvoice.bvandroidsdk.Action.Submit, writeReviewData.productNumber)
            .user(bvAuthenticatedUser)
            .rating(writeReviewData.reviewRating)
            .title(writeReviewData.reviewTitle)
            .reviewText(writeReviewData.reviewText)
            .isRecommended(writeReviewData.isRecommended)
            .userNickname(checkoutStorage.get().userBO.nickname)
            .campaignId("Android")
            .addContextDataValueString("VerifiedPurchaser", writeReviewData.verifiedPurchaser)
            .addContextDataValueString("wouldRecommend", writeReviewData.wouldRecommendAsAGift)
            .addContextDataValueString("perfectGiftFor", writeReviewData.perfectGiftFor)
            .agreedToTermsAndConditions(true)
            .build()

        return bvReview
    }

    /**
     * Token fetch and submission run in sequence; a failed token fetch skips submission.
     */
    fun writeReview(writeReviewData: WriteReviewFormData): Completable =
        authTokenApi.getAuthenticationTokenForWritingReview(
            checkoutStorage.get().globalUserId,
            writeReviewData.productNumber,
            writeReviewData.verifiedPurchaser
        )
            .map { writeReviewsAuthenticationTokenDTO ->
                buildRequestWithToken(
                    this,
                    writeReviewData,
                    writeReviewsAuthenticationTokenDTO
                )
            }
            .flatMapCompletable { reviewSubmissionRequest ->
                submitReviewCompletable(
                    reviewSubmissionRequest
                )
            }
}
