/*
 * Hands out view models for the review and question-and-answer screens. Each method calls get() on
 * the given Provider and returns the result typed as the ViewModel base class. Whether a call
 * yields a new instance or a shared one depends on how that provider is scoped, not on this class.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import app.checkout.factory2.AnswerSubmitViewModel
import app.checkout.factory2.QuestionAnswerViewModel
import app.checkout.factory2.QuestionSubmitViewModel
import reviews.ProductReviewsViewModel
import app.melsaria.NicknameUpdateViewModel
import app.melsaria.PurchaseVerificationViewModel
import app.melsaria.WriteReviewViewModel

class ViewModelResolver {
    fun resolveAnswerSubmitViewModel(provider: Provider<AnswerSubmitViewModel>): ViewModel = provider.get()

    fun resolveQuestionSubmitViewModel(provider: Provider<QuestionSubmitViewModel>): ViewModel = provider.get()

    fun resolveNicknameUpdateViewModel(provider: Provider<NicknameUpdateViewModel>): ViewModel = provider.get()

    fun resolveWriteReviewViewModel(provider: Provider<WriteReviewViewModel>): ViewModel = provider.get()

    fun resolveQuestionAnswerViewModel(provider: Provider<QuestionAnswerViewModel>): ViewModel = provider.get()

    fun resolveProductReviewsViewModel(provider: Provider<ProductReviewsViewModel>): ViewModel = provider.get()

    fun resolvePurchaseVerificationViewModel(provider: Provider<PurchaseVerificationViewModel>): ViewModel = provider.get()
}
