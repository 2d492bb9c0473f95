package app.keywords;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new SparseKeywordScorer on each get, via one lazily created shared
 * instance.
 */
public final class SparseKeywordScorerFactory implements Factory<SparseKeywordScorer> {
    @Override
    public SparseKeywordScorer get() {
        return newInstance();
    }

    public static SparseKeywordScorerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SparseKeywordScorer newInstance() {
        return new SparseKeywordScorer();
    }

    private static final class InstanceHolder {
        static final SparseKeywordScorerFactory INSTANCE = new SparseKeywordScorerFactory();
    }
}
