/*
 * Supplies CreditCardModulesBuilder instances to Dagger: create wraps an IdGenerator provider, and
 * each get() pulls an IdGenerator from it and builds a fresh builder through newInstance, which
 * callers can also use directly with a resolved IdGenerator.
 */
package app.checkout.modules;

import core.IdGenerator;

public final class CartFactory implements dagger.internal.Factory<CreditCardModulesBuilder> {
    private final dagger.internal.Provider<IdGenerator> connector;

    private CartFactory(dagger.internal.Provider<IdGenerator> connector) {
        this.connector = connector;
    }

    public static CartFactory create(dagger.internal.Provider<IdGenerator> connector) {
        return new CartFactory(connector);
    }

    public static CreditCardModulesBuilder newInstance(IdGenerator connector) {
        return new CreditCardModulesBuilder(connector);
    }

    @Override
    public CreditCardModulesBuilder get() {
        return newInstance(this.connector.get());
    }
}
