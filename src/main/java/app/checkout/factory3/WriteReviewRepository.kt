package app.checkout.factory3

import app.auth.AuthResponse
import com.bazaarvoice.bvandroidsdk.c_2
import com.bazaarvoice.bvandroidsdk.t_2
import com.bazaarvoice.bvandroidsdk.u_2
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import review.form.WriteReviewFormData

class WriteReviewRepository(
    checkoutBOStorage: Storage<CheckoutBO>,
    bazaarVoiceUserAuthTokenApi: BazaarVoiceUserAuthTokenApi,
) {

    private val checkoutStorage = checkoutBOStorage
    private val authTokenApi = bazaarVoiceUserAuthTokenApi

    /**
     * The repository is passed explicitly, though it is always this instance.
     */
    private fun buildRequestWithToken(
        repository: WriteReviewRepository,
        writeReviewData: WriteReviewFormData,
        writeReviewsAuthenticationTokenDTO: AuthResponse
    ): t_2 =
        repository.buildSubmissionRequest(writeReviewData, writeReviewsAuthenticationTokenDTO.token)

    private fun submitReviewCompletable(reviewSubmissionRequest: t_2): CompletableSource =
        Completable.fromAction { submitReviewRequest(reviewSubmissionRequest) }

    /**
     * The submission runs on the calling thread, so it is only invoked through the wrapper built
     * at line 86.
     */
    private fun submitReviewRequest(request: t_2) {
        val client = c_2.a_2(com.bazaarvoice.bvandroidsdk.d_2.d()).a()
        client.a(request).a()
    }

    private fun buildSubmissionRequest(writeReviewData: WriteReviewFormData, token: String): t_2 {
        val bvAuthenticatedUser = u_2(token)
        val bvReview = t_2
            .a_2(com.bazaarvoice.bvandroidsdk.a_2.Submit, writeReviewData.productNumber)
            .q(bvAuthenticatedUser)
            .v(writeReviewData.reviewRating)
            .x(writeReviewData.reviewTitle)
            .w(writeReviewData.reviewText)
            .u(writeReviewData.isRecommended)
            .s(checkoutStorage.get().userBO.nickname)
            .r("Android")
            .t("VerifiedPurchaser", writeReviewData.verifiedPurchaser)
            .t("wouldRecommend", writeReviewData.wouldRecommendAsAGift)
            .t("perfectGiftFor", writeReviewData.perfectGiftFor)
            .p(true)
            .y()

        return bvReview
    }

    /**
     * The steps run in order: fetch an auth token, build the request with that token, then submit
     * it. A failure at any step stops the later ones.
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
