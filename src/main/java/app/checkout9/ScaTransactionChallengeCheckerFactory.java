/*
 * Supplies new ScaTransactionChallengeChecker objects. The checker takes no dependencies, so the
 * factory holds no state. A single factory instance, built lazily by the nested holder class on
 * first use, is shared through getInstance.
 */
package app.checkout9;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link ScaTransactionChallengeChecker}.
 */
public final class ScaTransactionChallengeCheckerFactory implements Factory<ScaTransactionChallengeChecker> {
    public static ScaTransactionChallengeCheckerFactory getInstance() {
        return ScaTransactionChallengeCheckerFactory.InstanceHolder.INSTANCE;
    }

    public static ScaTransactionChallengeChecker newInstance() {
        return new ScaTransactionChallengeChecker();
    }

    @Override
    public ScaTransactionChallengeChecker get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final ScaTransactionChallengeCheckerFactory INSTANCE = new ScaTransactionChallengeCheckerFactory();
    }
}
