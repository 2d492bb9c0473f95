/*
 * Supplies a TextMeasurer by combining a SparseKeywordScorer and a CjkFreeTextMeasurer through
 * ProvidersModule.buildTransformer. get() resolves both providers, the scorer first, and the
 * static provideNotificationService null-checks the combined result.
 */
package app.di;

import app.keywords.CjkFreeTextMeasurer;
import app.keywords.SparseKeywordScorer;
import app.keywords.TextMeasurer;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NotificationServiceFactory implements Factory<TextMeasurer> {
    private final Provider<SparseKeywordScorer> keywordScorerProvider;
    /**
     * Supplies the concrete CjkFreeTextMeasurer input, while the factory hands out the broader
     * TextMeasurer that the delegate builds.
     */
    private final Provider<CjkFreeTextMeasurer> textMeasurerProvider;

    private NotificationServiceFactory(Provider<SparseKeywordScorer> provider, Provider<CjkFreeTextMeasurer> provider2) {
        this.keywordScorerProvider = provider;
        this.textMeasurerProvider = provider2;
    }

    @Override
    public TextMeasurer get() {
        return provideNotificationService(this.keywordScorerProvider.get(), this.textMeasurerProvider.get());
    }

    public static NotificationServiceFactory create(Provider<SparseKeywordScorer> provider, Provider<CjkFreeTextMeasurer> provider2) {
        return new NotificationServiceFactory(provider, provider2);
    }

    public static TextMeasurer provideNotificationService(SparseKeywordScorer sparseKeywordScorer, CjkFreeTextMeasurer cjkFreeTextMeasurer) {
        return Preconditions.checkNotNullFromProvides(ProvidersModule.buildTransformer(sparseKeywordScorer, cjkFreeTextMeasurer));
    }
}
