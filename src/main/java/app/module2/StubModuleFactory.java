package app.module2;

import yq0.e_2;

/**
 * Stateless singleton; each get() still returns a new StubModule.
 */
public final class StubModuleFactory implements e_2<StubModule> {
    @Override
    public StubModule get() {
        return create();
    }

    private static final class InstanceHolder {
        static final StubModuleFactory instance = new StubModuleFactory();
    }

    public static StubModuleFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static StubModule create() {
        return new StubModule();
    }
}
