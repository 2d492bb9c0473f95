package app.di8;

import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi;

import app.network.JpQuestionAnswerApiFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies JpQuestionAndAnswerApi from a JpQuestionAnswerApiFactory; the field is named
 * retrofitProvider but it holds that factory type, not a Retrofit.
 */
public final class JpQuestionAndAnswerApiFactory implements e_2<JpQuestionAndAnswerApi> {
    private final j_2<JpQuestionAnswerApiFactory> retrofitProvider;

    private JpQuestionAndAnswerApiFactory(j_2<JpQuestionAnswerApiFactory> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public JpQuestionAndAnswerApi get() {
        return provide(retrofitProvider.get());
    }

    public static JpQuestionAndAnswerApiFactory create(
            j_2<JpQuestionAnswerApiFactory> retrofitProvider) {
        return new JpQuestionAndAnswerApiFactory(retrofitProvider);
    }

    public static JpQuestionAndAnswerApi provide(
            JpQuestionAnswerApiFactory retrofit) {
        // Calls through NetworkModule.INSTANCE, unlike the static calls used by several sibling
        // factories.
        return yq0.i_2.d(NetworkModule.INSTANCE.provideJpQuestionAndAnswerApi(
                retrofit));
    }
}
