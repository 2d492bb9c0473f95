/*
 * Builds QuestionAnswerViewModel instances for Dagger from five providers. create keeps the
 * providers. Each get() call reads one value from every provider and passes them to newInstance,
 * which calls the view-model constructor directly, so every call returns a new view model.
 * newInstance is public and static, so code that already holds the five dependencies can build a
 * view model without any providers.
 */
package app.checkout.factory2;

import app.checkout8.CheckoutPathManager;
import app.factory2.QuestionAnswerListFilter;
import app.reviews.BazaarVoiceSubmissionErrorHandler;
import auth.QuestionAnswerRepository;
import auth.QuestionAnswerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutPaymentFactory implements Factory<QuestionAnswerViewModel> {
    private final Provider<QuestionAnswerRepository> repositoryProvider;

    private final Provider<QuestionAnswerStore> configProvider;

    private final Provider<QuestionAnswerListFilter> serviceProvider;

    private final Provider<BazaarVoiceSubmissionErrorHandler> gatewayProvider;

    private final Provider<CheckoutPathManager> clientProvider;

    /**
     * Private, so the factory is obtained only through create. The five providers are stored in
     * the same order as the view-model constructor's parameters.
     */
    private CheckoutPaymentFactory(Provider<QuestionAnswerRepository> provider, Provider<QuestionAnswerStore> provider2, Provider<QuestionAnswerListFilter> provider3, Provider<BazaarVoiceSubmissionErrorHandler> provider4, Provider<CheckoutPathManager> provider5) {
        this.repositoryProvider = provider;
        this.configProvider = provider2;
        this.serviceProvider = provider3;
        this.gatewayProvider = provider4;
        this.clientProvider = provider5;
    }

    public static CheckoutPaymentFactory create(Provider<QuestionAnswerRepository> provider, Provider<QuestionAnswerStore> provider2, Provider<QuestionAnswerListFilter> provider3, Provider<BazaarVoiceSubmissionErrorHandler> provider4, Provider<CheckoutPathManager> provider5) {
        return new CheckoutPaymentFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static QuestionAnswerViewModel newInstance(QuestionAnswerRepository questionAnswerRepository, QuestionAnswerStore questionAnswerStore, QuestionAnswerListFilter questionAnswerListFilter, BazaarVoiceSubmissionErrorHandler bazaarVoiceSubmissionErrorHandler, CheckoutPathManager checkoutPathManager) {
        return new QuestionAnswerViewModel(questionAnswerRepository, questionAnswerStore, questionAnswerListFilter, bazaarVoiceSubmissionErrorHandler, checkoutPathManager);
    }

    @Override
    public QuestionAnswerViewModel get() {
        // Every provider is asked for a value on each call. Whether a dependency is shared or new
        // each time is decided by the provider passed in, not by this factory.
        return newInstance(this.repositoryProvider.get(), this.configProvider.get(), this.serviceProvider.get(), this.gatewayProvider.get(), this.clientProvider.get());
    }
}
