/*
 * One shared factory via getInstance(); every get() or newInstance() call yields a separate click
 * tracker with no dependencies to resolve.
 */
package app.services;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<RecommendClickTracker> {
    @Override
    public RecommendClickTracker get() {
        return newInstance();
    }

    public static GatewayFactory getInstance() {
        return GatewayHolder.INSTANCE;
    }

    public static RecommendClickTracker newInstance() {
        return new RecommendClickTracker();
    }

    /**
     * Class initialization runs once, on first use of INSTANCE, so only one factory exists.
     */
    private static final class GatewayHolder {
        static final GatewayFactory INSTANCE = new GatewayFactory();
    }
}
