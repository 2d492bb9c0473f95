/*
 * Supplies AnswerSubmitViewModel objects through Dagger. create keeps three providers. Each get()
 * reads the repository, the NicknameService and the checkout Storage from them and hands the
 * values to newInstance, which constructs a new view model every time. newInstance can also be
 * called directly by code that already holds the three dependencies.
 */
package app.checkout.factory2;

import app.checkout9.NicknameService;
import auth.QuestionAnswerRepository;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutSessionFactory implements Factory<AnswerSubmitViewModel> {
    private final Provider<QuestionAnswerRepository> repositoryProvider;

    private final Provider<NicknameService> sessionProvider;

    private final Provider<Storage<CheckoutBO>> storageProvider;

    /**
     * Private constructor. The field order matches the argument order that get() forwards to
     * newInstance.
     */
    private CheckoutSessionFactory(Provider<QuestionAnswerRepository> provider, Provider<NicknameService> provider2, Provider<Storage<CheckoutBO>> provider3) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
        this.storageProvider = provider3;
    }

    public static CheckoutSessionFactory create(Provider<QuestionAnswerRepository> provider, Provider<NicknameService> provider2, Provider<Storage<CheckoutBO>> provider3) {
        return new CheckoutSessionFactory(provider, provider2, provider3);
    }

    public static AnswerSubmitViewModel newInstance(QuestionAnswerRepository questionAnswerRepository, NicknameService nicknameService, Storage<CheckoutBO> storage) {
        return new AnswerSubmitViewModel(questionAnswerRepository, nicknameService, storage);
    }

    @Override
    public AnswerSubmitViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.sessionProvider.get(), this.storageProvider.get());
    }
}
