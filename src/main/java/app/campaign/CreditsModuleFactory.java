/*
 * Hands out a new CampaignIdExtractor on every get(). The single factory instance sits in a holder
 * class, so it is built on the first getInstance() call.
 */
package app.campaign;

import dagger.internal.Factory;

public final class CreditsModuleFactory implements Factory<CampaignIdExtractor> {

    private static final class InstanceHolder {
        static final CreditsModuleFactory instance = new CreditsModuleFactory();
    }

    public static CreditsModuleFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static CampaignIdExtractor create() {
        return new CampaignIdExtractor();
    }

    @Override
    public CampaignIdExtractor get() {
        return create();
    }
}
