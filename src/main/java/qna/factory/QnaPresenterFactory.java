/*
 * Dagger factory for QnaPresenter. Each get call asks the API provider and the data-source
 * provider once and builds a new presenter from the two values.
 */
package qna.factory;

import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QnaPresenterFactory implements Factory<QnaPresenter> {
    private final Provider<JpQuestionAndAnswerApi> apiProvider;
    private final Provider<QnaDataSource> dataSourceProvider;

    private QnaPresenterFactory(Provider<JpQuestionAndAnswerApi> apiProvider,
                                Provider<QnaDataSource> dataSourceProvider) {
        this.apiProvider = apiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static QnaPresenterFactory create(
            Provider<JpQuestionAndAnswerApi> apiProvider,
            Provider<QnaDataSource> dataSourceProvider) {
        return new QnaPresenterFactory(apiProvider, dataSourceProvider);
    }

    /**
     * Builds the presenter directly from an API and a data source.
     */
    public static QnaPresenter newInstance(JpQuestionAndAnswerApi api, QnaDataSource dataSource) {
        return new QnaPresenter(api, dataSource);
    }

    @Override
    public QnaPresenter get() {
        // A new data source is requested for each presenter. Whether it is shared depends on that
        // provider.
        return newInstance(apiProvider.get(), dataSourceProvider.get());
    }
}
