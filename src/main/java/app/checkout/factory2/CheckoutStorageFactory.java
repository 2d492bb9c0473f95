/*
 * Supplies QuestionSubmitViewModel objects through Dagger with the same three dependencies as the
 * answer-submit factory: a QuestionAnswerRepository, a NicknameService and a Storage of
 * CheckoutBO. Each get() resolves all three providers and passes the values to newInstance, which
 * always constructs a new view model. create is the only way to obtain the factory itself.
 */
package app.checkout.factory2;

import app.checkout9.NicknameService;
import auth.QuestionAnswerRepository;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStorageFactory implements Factory<QuestionSubmitViewModel> {
    private final Provider<QuestionAnswerRepository> repositoryProvider;

    private final Provider<NicknameService> sessionProvider;

    private final Provider<Storage<CheckoutBO>> storageProvider;

    private CheckoutStorageFactory(Provider<QuestionAnswerRepository> provider, Provider<NicknameService> provider2, Provider<Storage<CheckoutBO>> provider3) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
        this.storageProvider = provider3;
    }

    public static CheckoutStorageFactory create(Provider<QuestionAnswerRepository> provider, Provider<NicknameService> provider2, Provider<Storage<CheckoutBO>> provider3) {
        return new CheckoutStorageFactory(provider, provider2, provider3);
    }

    public static QuestionSubmitViewModel newInstance(QuestionAnswerRepository questionAnswerRepository, NicknameService nicknameService, Storage<CheckoutBO> storage) {
        return new QuestionSubmitViewModel(questionAnswerRepository, nicknameService, storage);
    }

    @Override
    public QuestionSubmitViewModel get() {
        // All three providers are resolved again on every call, so any work they do when resolving
        // is repeated for each view model.
        return newInstance(this.repositoryProvider.get(), this.sessionProvider.get(), this.storageProvider.get());
    }
}
