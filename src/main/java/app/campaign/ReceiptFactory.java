package app.campaign;

import yq0.e_2;

public final class ReceiptFactory implements e_2<CampaignIdStorage> {

    /**
     * Lazy holder: the single factory is built when getInstance first runs.
     */
    private static final class ProviderHolder {
        static final ReceiptFactory instance = new ReceiptFactory();
    }

    public static ReceiptFactory getInstance() {
        return ProviderHolder.instance;
    }

    /**
     * Each call builds a fresh storage instance.
     */
    public static CampaignIdStorage create() {
        return new CampaignIdStorage();
    }

    @Override
    public CampaignIdStorage get() {
        return create();
    }
}
