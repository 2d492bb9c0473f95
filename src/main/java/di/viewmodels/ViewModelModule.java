package di.viewmodels;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.checkout.factory2.AnswerSubmitViewModel;
import app.checkout.factory2.QuestionAnswerViewModel;
import app.checkout.factory2.QuestionSubmitViewModel;
import app.melsaria.NicknameUpdateViewModel;
import app.melsaria.PurchaseVerificationViewModel;
import app.melsaria.WriteReviewViewModel;
import reviews.ProductReviewsViewModel;

/**
 * Hands out the review and question screens' view models as plain ViewModels; each is built by its
 * provider when asked for.
 */
public class ViewModelModule {

    public ViewModel provideAnswerSubmitViewModel(Provider<AnswerSubmitViewModel> provider) {
        return provider.get();
    }

    public ViewModel provideNicknameUpdateViewModel(Provider<NicknameUpdateViewModel> provider) {
        return provider.get();
    }

    public ViewModel provideProductReviewsViewModel(Provider<ProductReviewsViewModel> provider) {
        return provider.get();
    }

    public ViewModel providePurchaseVerificationViewModel(Provider<PurchaseVerificationViewModel> provider) {
        return provider.get();
    }

    public ViewModel provideQuestionAnswerViewModel(Provider<QuestionAnswerViewModel> provider) {
        return provider.get();
    }

    public ViewModel provideQuestionSubmitViewModel(Provider<QuestionSubmitViewModel> provider) {
        return provider.get();
    }

    public ViewModel provideWriteReviewViewModel(Provider<WriteReviewViewModel> provider) {
        return provider.get();
    }
}
