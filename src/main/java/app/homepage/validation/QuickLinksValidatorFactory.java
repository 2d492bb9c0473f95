/*
 * dagger Factory for QuickLinksValidator: a lazily created shared factory whose get() builds a new
 * validator every time.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class QuickLinksValidatorFactory implements Factory<QuickLinksValidator> {
    /**
     * The holder is initialized on the first getInstance() call, creating the single factory then.
     */
    private static final class InstanceHolder {
        static final QuickLinksValidatorFactory instance = new QuickLinksValidatorFactory();
    }

    public static QuickLinksValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static QuickLinksValidator create() {
        return new QuickLinksValidator();
    }

    @Override
    public QuickLinksValidator get() {
        return create();
    }
}
