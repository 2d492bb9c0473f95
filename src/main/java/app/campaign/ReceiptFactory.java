/*
 * Returns a fresh CampaignIdStorage on every get(). The one factory instance is created when
 * getInstance() first touches the holder class.
 */
package app.campaign;

import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<CampaignIdStorage> {

    private static final class ProviderHolder {
        static final ReceiptFactory instance = new ReceiptFactory();
    }

    public static ReceiptFactory getInstance() {
        return ProviderHolder.instance;
    }

    public static CampaignIdStorage create() {
        return new CampaignIdStorage();
    }

    @Override
    public CampaignIdStorage get() {
        return create();
    }
}
