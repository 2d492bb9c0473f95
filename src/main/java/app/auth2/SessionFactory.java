/*
 * Stateless factory for TokenTracker: one shared factory instance returns a new TokenTracker from
 * every get call.
 */
package app.auth2;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<TokenTracker> {

    private static final class InstanceHolder {
        /**
         * The JVM initialises the holder class on its first access from create, so the single
         * instance is built lazily and exactly once, even across threads.
         */
        static final SessionFactory INSTANCE = new SessionFactory();
    }

    public static SessionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TokenTracker newInstance() {
        return new TokenTracker();
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public TokenTracker get() {
        return newInstance();
    }
}
