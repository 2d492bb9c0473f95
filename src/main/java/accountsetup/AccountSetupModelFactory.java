/*
 * Supplies a fresh CheckoutTypeStoreImpl on every get() call, through one shared factory object.
 */
package accountsetup;

import dagger.internal.Factory;

public final class AccountSetupModelFactory implements Factory<CheckoutTypeStoreImpl> {
    public static AccountSetupModelFactory getInstance() {
        return AccountSetupModelFactory.InstanceHolder.INSTANCE;
    }

    public static CheckoutTypeStoreImpl createAccountSetupModel() {
        return new CheckoutTypeStoreImpl();
    }

    @Override
    public CheckoutTypeStoreImpl get() {
        return createAccountSetupModel();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches this nested
     * class.
     */
    private static final class InstanceHolder {
        static final AccountSetupModelFactory INSTANCE = new AccountSetupModelFactory();
    }
}
