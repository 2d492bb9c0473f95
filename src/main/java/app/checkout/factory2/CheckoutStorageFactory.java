package app.checkout.factory2;

import app.checkout9.NicknameService;
import auth.QuestionAnswerRepository;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import yq0.e_2;
import yq0.j_2;

/**
 * Same shape as the answer factory, but builds a QuestionSubmitViewModel; get() asks each provider
 * again on every call.
 */
public final class CheckoutStorageFactory implements e_2<QuestionSubmitViewModel> {
    private final j_2<QuestionAnswerRepository> repositoryProvider;

    private final j_2<NicknameService> sessionProvider;

    private final j_2<Storage<CheckoutBO>> storageProvider;

    private CheckoutStorageFactory(j_2<QuestionAnswerRepository> provider, j_2<NicknameService> provider2, j_2<Storage<CheckoutBO>> provider3) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
        this.storageProvider = provider3;
    }

    public static CheckoutStorageFactory create(j_2<QuestionAnswerRepository> provider, j_2<NicknameService> provider2, j_2<Storage<CheckoutBO>> provider3) {
        return new CheckoutStorageFactory(provider, provider2, provider3);
    }

    public static QuestionSubmitViewModel newInstance(QuestionAnswerRepository questionAnswerRepository, NicknameService nicknameService, Storage<CheckoutBO> storage) {
        return new QuestionSubmitViewModel(questionAnswerRepository, nicknameService, storage);
    }

    @Override
    public QuestionSubmitViewModel get() {
        // Provider order must match the constructor's parameter order: repository, nickname
        // service, checkout storage.
        return newInstance(this.repositoryProvider.get(), this.sessionProvider.get(), this.storageProvider.get());
    }
}
