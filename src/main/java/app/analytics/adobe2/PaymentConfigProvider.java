package app.analytics.adobe2;

import yq0.e_2;

/**
 * create() always hands out one shared instance, created when the holder class loads. get() still
 * builds a new DefaultProductAttributeFormatter every time.
 */
public final class PaymentConfigProvider implements e_2<DefaultProductAttributeFormatter> {
    @Override
    public DefaultProductAttributeFormatter get() {
        return newInstance();
    }

    public static PaymentConfigProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultProductAttributeFormatter newInstance() {
        return new DefaultProductAttributeFormatter();
    }

    private static final class InstanceHolder {
        static final PaymentConfigProvider INSTANCE = new PaymentConfigProvider();
    }
}
