/*
 * Dagger factory that returns a new CjkFreeTextMeasurer on every get call, while the factory
 * itself is one shared instance reached through getInstance.
 */
package app.keywords;

import dagger.internal.Factory;

public final class DefaultKeywordScorerFactory implements Factory<CjkFreeTextMeasurer> {
    @Override
    public CjkFreeTextMeasurer get() {
        return newInstance();
    }

    public static DefaultKeywordScorerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CjkFreeTextMeasurer newInstance() {
        return new CjkFreeTextMeasurer();
    }

    /**
     * The holder class defers creating the single factory until getInstance first touches it,
     * relying on lazy class initialization.
     */
    private static final class InstanceHolder {
        static final DefaultKeywordScorerFactory INSTANCE = new DefaultKeywordScorerFactory();
    }
}
