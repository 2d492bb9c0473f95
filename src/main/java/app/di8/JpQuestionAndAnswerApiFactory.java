/*
 * Produces JpQuestionAndAnswerApi by resolving a JpQuestionAnswerApiFactory from the held provider
 * and passing it to NetworkModule's INSTANCE. get and the static provide share that path, and
 * provide lets callers skip the provider when they already hold the dependency.
 */
package app.di8;

import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi;

import app.network.JpQuestionAnswerApiFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JpQuestionAndAnswerApiFactory implements Factory<JpQuestionAndAnswerApi> {
    private final Provider<JpQuestionAnswerApiFactory> retrofitProvider;

    private JpQuestionAndAnswerApiFactory(Provider<JpQuestionAnswerApiFactory> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public JpQuestionAndAnswerApi get() {
        return provide(retrofitProvider.get());
    }

    public static JpQuestionAndAnswerApiFactory create(
            Provider<JpQuestionAnswerApiFactory> retrofitProvider) {
        return new JpQuestionAndAnswerApiFactory(retrofitProvider);
    }

    public static JpQuestionAndAnswerApi provide(
            JpQuestionAnswerApiFactory retrofit) {
        // A null from the module fails here with a NullPointerException instead of reaching the
        // caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJpQuestionAndAnswerApi(
                retrofit));
    }
}
