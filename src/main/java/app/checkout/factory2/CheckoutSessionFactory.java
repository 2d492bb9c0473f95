package app.checkout.factory2;

import app.checkout9.NicknameService;
import auth.QuestionAnswerRepository;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds an AnswerSubmitViewModel from three providers; every get() call asks each provider again,
 * so reuse of the dependencies is up to the providers.
 */
public final class CheckoutSessionFactory implements e_2<AnswerSubmitViewModel> {
    private final j_2<QuestionAnswerRepository> repositoryProvider;

    private final j_2<NicknameService> sessionProvider;

    private final j_2<Storage<CheckoutBO>> storageProvider;

    private CheckoutSessionFactory(j_2<QuestionAnswerRepository> provider, j_2<NicknameService> provider2, j_2<Storage<CheckoutBO>> provider3) {
        this.repositoryProvider = provider;
        this.sessionProvider = provider2;
        this.storageProvider = provider3;
    }

    public static CheckoutSessionFactory create(j_2<QuestionAnswerRepository> provider, j_2<NicknameService> provider2, j_2<Storage<CheckoutBO>> provider3) {
        return new CheckoutSessionFactory(provider, provider2, provider3);
    }

    public static AnswerSubmitViewModel newInstance(QuestionAnswerRepository questionAnswerRepository, NicknameService nicknameService, Storage<CheckoutBO> storage) {
        return new AnswerSubmitViewModel(questionAnswerRepository, nicknameService, storage);
    }

    @Override
    public AnswerSubmitViewModel get() {
        // Provider order must match the constructor's parameter order: repository, nickname
        // service, checkout storage.
        return newInstance(this.repositoryProvider.get(), this.sessionProvider.get(), this.storageProvider.get());
    }
}
